/*
 * Captures a Java generic type at runtime and compares tokens by that type, in the manner of
 * Gson's type tokens. The no-argument constructor reads the type argument from an anonymous
 * subclass's generic superclass, while the Type constructor and get wrap a given type directly.
 * Both paths canonicalize the type, derive its raw class and cache its hash, so equals, hashCode
 * and toString all work on the canonical form.
 */
package app.reflect.typetoken;

import com.google.gson.internal.$Gson$Types;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
    public final Class<? super T> rawType;
    public final int hashCode;
    public final Type runtimeType;

    public TypeToken(){
        Type superclass = this.getClass().getGenericSuperclass();

        // Called as new TypeToken<List<String>>(){}, the superclass is parameterized and its first
        // argument is List<String>; a plain subclass with no type argument has a Class superclass
        // and is rejected.
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        } else {
            this.runtimeType = $Gson$Types.canonicalize(((ParameterizedType)superclass).getActualTypeArguments()[0]);
            this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.runtimeType);
            this.hashCode = this.runtimeType.hashCode();
        }
    }

    /**
     * Builds a parameterized type with no owner, e.g. get(Map.class, String.class, Integer.class)
     * describes Map<String, Integer>.
     */
    public static TypeToken<?> get(Type rawType, Type... typeArguments){return new TypeToken<>($Gson$Types.newParameterizedTypeWithOwner(null, rawType, typeArguments));
    }



    public TypeToken(Type type) {
        // Calling getClass throws a NullPointerException right away when type is null.
        type.getClass();
        this.runtimeType = $Gson$Types.canonicalize(type);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.runtimeType);
        this.hashCode = this.runtimeType.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TypeToken && $Gson$Types.equals(this.runtimeType, ((TypeToken)other).runtimeType);
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.runtimeType);
    }



}
