// Stand-in for Glide 3's TranscoderRegistry (served as 3.8.0 but clashes with the app's Glide 4): transcoders by resource and transcode class.
package glide3;

import java.util.HashMap;
import java.util.Map;

import app.io.cache.MultiClassKey;

public final class TranscoderRegistry {
    public final Map<MultiClassKey, Object> factories = new HashMap<>();
}
