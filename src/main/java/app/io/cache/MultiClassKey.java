/*
 * Pairs two classes into one hash key. Two keys are equal only when both first and second match in
 * order, so (A, B) differs from (B, A).
 */
package app.io.cache;

import text.TextBuilder;

public final class MultiClassKey {
    public Class<?> first;
    public Class<?> second;

    public String toString() {
        StringBuilder text = TextBuilder.create("MultiClassKey{first=");
        text.append(this.first);
        text.append(", second=");
        text.append(this.second);
        text.append('}');
        return text.toString();
    }

    public MultiClassKey(Class<?> first, Class<?> second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Leaves both fields null; they must be set before equals, hashCode or any map use, and
     * changing them while the key sits in a hash map breaks its lookup.
     */
    public MultiClassKey() {
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MultiClassKey.class != obj.getClass()) {
            return false;
        }
        MultiClassKey multiClassKey = (MultiClassKey) obj;
        return this.first.equals(multiClassKey.first) && this.second.equals(multiClassKey.second);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return (this.first.hashCode() * 31) + this.second.hashCode();
    }
}
