package app.reflect.typetoken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
    public final Class<? super T> rawType;
    public final int hashCode;
    public final Type runtimeType;

    public TypeToken(){
        Type superclass = this.getClass().getGenericSuperclass();

        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        } else {
            this.runtimeType = w6.a_2.a(((ParameterizedType)superclass).getActualTypeArguments()[0]);
            this.rawType = (Class<? super T>) w6.a_2.e(this.runtimeType);
            this.hashCode = this.runtimeType.hashCode();
        }
    }

    public static TypeToken<?> get(Type rawType, Type... typeArguments){return new TypeToken<>(new w6.a_2.b_2(null, rawType, typeArguments));
    }



    public TypeToken(Type type) {
        type.getClass();
        this.runtimeType = w6.a_2.a(type);
        this.rawType = (Class<? super T>) w6.a_2.e(this.runtimeType);
        this.hashCode = this.runtimeType.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TypeToken && w6.a_2.c(this.runtimeType, ((TypeToken)other).runtimeType);
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }

    @Override
    public final String toString() {
        return w6.a_2.i(this.runtimeType);
    }



}
