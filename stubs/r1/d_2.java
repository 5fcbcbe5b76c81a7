// Stand-in for Glide 3's TranscoderRegistry (not served): transcoders by resource and transcode class.
package r1;

import java.util.HashMap;
import java.util.Map;

import app.io.cache.MultiClassKey;

public final class d_2 {
    public final Map<MultiClassKey, Object> a = new HashMap<>();
}
