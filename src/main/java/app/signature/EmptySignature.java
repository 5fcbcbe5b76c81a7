/*
 * A Key whose updateDiskCacheKey writes nothing to the digest, so it leaves a cache key's hash
 * unchanged; INSTANCE is one shared copy.
 */
package app.signature;

import image.core.Key;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public final class EmptySignature implements Key {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) throws UnsupportedEncodingException {
        // Intentionally left blank.
    }
}
