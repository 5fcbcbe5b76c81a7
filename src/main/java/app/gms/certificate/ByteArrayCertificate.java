/*
 * Certificate that keeps the caller's whole byte array by reference and returns it from getBytes,
 * while only its first 25 bytes feed the inherited hash.
 */
package app.gms.certificate;

import java.util.Arrays;

public final class ByteArrayCertificate extends GoogleCertificate {
    public final byte[] certBytes;

    public ByteArrayCertificate(byte[] certBytes) {
        // Arrays.copyOfRange zero-pads short input, so a 10-byte array still passes the 25-byte
        // check; a 40-byte array hashes bytes 0 to 24 only.
        super(Arrays.copyOfRange(certBytes, 0, 25));
        this.certBytes = certBytes;
    }

    @Override
    public final byte[] getBytes() {
        return this.certBytes;
    }
}
