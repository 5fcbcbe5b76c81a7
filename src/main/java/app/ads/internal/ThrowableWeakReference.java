/*
 * Weak reference to a Throwable that can serve as a hash key: the hash is the referent's identity
 * hash, and equality means the same referent instance.
 */
package app.ads.internal;

import java.lang.ref.WeakReference;

public final class ThrowableWeakReference extends WeakReference<Throwable> {
    public final int identityHash;

    public ThrowableWeakReference(Throwable throwable) {
        super(throwable, null);
        if (throwable == null) {
            throw new NullPointerException("The referent cannot be null");
        }
        // Captured up front so hashCode stays the same after the referent is collected and get()
        // returns null.
        identityHash = System.identityHashCode(throwable);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || obj.getClass() != ThrowableWeakReference.class) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ThrowableWeakReference that = (ThrowableWeakReference) obj;
        //Equal when both hold the same identity hash and the same referent.
        return this.identityHash == that.identityHash && this.get() == that.get();
    }

    @Override public final int hashCode() {
        return identityHash;
    }
}
