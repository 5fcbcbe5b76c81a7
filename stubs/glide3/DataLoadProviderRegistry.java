// Stand-in for Glide 3's DataLoadProviderRegistry (served as 3.8.0 but clashes with the app's Glide 4): providers by data and resource class
// (providers), looked up with the shared key GET_KEY under its lock.
package glide3;

import java.util.HashMap;
import java.util.Map;

import app.io.cache.MultiClassKey;

public final class DataLoadProviderRegistry {
    public static final MultiClassKey GET_KEY = new MultiClassKey();
    public final Map<MultiClassKey, DataLoadProvider> providers = new HashMap<>();

    public final <T, Z> void register(Class<T> dataClass, Class<Z> resourceClass, DataLoadProvider<T, Z> provider) {
        providers.put(new MultiClassKey(dataClass, resourceClass), provider);
    }
}
