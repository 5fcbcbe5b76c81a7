// Stand-in for Glide 3's Key (com.bumptech.glide.load.Key; served as 3.8.0 but clashes with the app's Glide 4, Glide 4's update method
// declares no exception): adds what identifies a cache entry to a digest.
package image.core;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public interface Key {
    void updateDiskCacheKey(MessageDigest messageDigest) throws UnsupportedEncodingException;
}
