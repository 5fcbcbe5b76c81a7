package app.signature;

import image.core.c_2;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

/**
 * Shared instance that writes nothing to the digest, so it never alters a key.
 */
public final class EmptySignature implements c_2 {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void a(MessageDigest messageDigest) throws UnsupportedEncodingException {
        // Intentionally left blank.
    }
}
