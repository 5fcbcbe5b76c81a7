// Stand-in for Glide 3's GenericLoaderFactory (served as 3.8.0 but clashes with the app's Glide 4): the registry of ModelLoaderFactory by
// model and data class (modelClassToResourceFactories, filled by ImageLoader.registerLoader) and the loaders built from them (cachedModelLoaders).
package model;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class LoaderFactory {
    public final Context context;
    /** model class -> (data class -> factory). */
    public final Map<Class, Map<Class, ModelLoaderFactory>> modelClassToResourceFactories = new HashMap<>();
    /** model class -> (data class -> built loader); emptied on every registration. */
    public final Map<Class, Map<Class, ModelLoader>> cachedModelLoaders = new HashMap<>();

    public LoaderFactory(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The loader for this pair, built once; a factory registered for a supertype of the model also serves. Null if none. */
    public synchronized <T, Y> ModelLoader<T, Y> build(Class<T> modelClass, Class<Y> dataClass) {
        Map<Class, ModelLoader> built = cachedModelLoaders.get(modelClass);
        if (built != null && built.containsKey(dataClass)) {
            return built.get(dataClass);
        }
        Map<Class, ModelLoaderFactory> factories = modelClassToResourceFactories.get(modelClass);
        ModelLoaderFactory factory = factories == null ? null : factories.get(dataClass);
        if (factory == null) {
            for (Map.Entry<Class, Map<Class, ModelLoaderFactory>> entry : modelClassToResourceFactories.entrySet()) {
                if (entry.getKey().isAssignableFrom(modelClass) && entry.getValue().get(dataClass) != null) {
                    factory = entry.getValue().get(dataClass);
                    break;
                }
            }
        }
        ModelLoader<T, Y> loader = factory == null ? null : factory.build(context, this);
        if (cachedModelLoaders.get(modelClass) == null) {
            cachedModelLoaders.put(modelClass, new HashMap<>());
        }
        cachedModelLoaders.get(modelClass).put(dataClass, loader);
        return loader;
    }
}
