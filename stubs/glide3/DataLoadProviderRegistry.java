// Stand-in for Glide 3's DataLoadProviderRegistry (served as 3.8.0 but clashes with the app's Glide 4): providers by data and resource class
// (map a), looked up with the shared key b under its lock.
package glide3;

import java.util.HashMap;
import java.util.Map;

import app.io.cache.MultiClassKey;

public final class DataLoadProviderRegistry {
    public static final MultiClassKey b = new MultiClassKey();
    public final Map<MultiClassKey, DataLoadProvider> a = new HashMap<>();

    public final <T, Z> void a(Class<T> dataClass, Class<Z> resourceClass, DataLoadProvider<T, Z> provider) {
        a.put(new MultiClassKey(dataClass, resourceClass), provider);
    }
}
