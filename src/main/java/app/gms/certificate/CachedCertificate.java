/*
 * Certificate whose bytes come from the subclass's loadBytes and are cached behind a weak
 * reference, so they load on first use and load again whenever the garbage collector has cleared
 * them.
 */
package app.gms.certificate;

import java.lang.ref.WeakReference;

public abstract class CachedCertificate extends GoogleCertificate {
    /**
     * Shared sentinel that always yields null, which makes the first getBytes call load.
     */
    public static final WeakReference<byte[]> EMPTY_REF = new WeakReference<>(null);
    public WeakReference<byte[]> cachedBytes = EMPTY_REF;

    public CachedCertificate(byte[] certBytes) {
        super(certBytes);
    }

    @Override
    public final byte[] getBytes() {
        // Locking on the instance keeps two threads from loading and swapping the reference at the
        // same time.
        synchronized (this) {
            byte[] bytes = this.cachedBytes.get();
            if (bytes == null) {
                bytes = loadBytes();
                this.cachedBytes = new WeakReference<>(bytes);
            }
            return bytes;
        }
    }

    public abstract byte[] loadBytes();
}
