// Stand-in for Glide 3's ModelLoaderFactory (served as 3.8.0 but clashes with the app's Glide 4): builds a ModelLoader, asking the
// LoaderFactory for the loaders it wraps.
package model;

import android.content.Context;

public interface ModelLoaderFactory<T, Y> {
    ModelLoader<T, Y> build(Context context, LoaderFactory multiFactory);

    void teardown();
}
