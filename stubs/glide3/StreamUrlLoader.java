// Stand-in for Glide 3's StreamUrlLoader and its Factory (served as 3.8.0 but clashes with the app's Glide 4): serves java.net.URL models as streams through the UrlModel loader.
package glide3;

import android.content.Context;

import java.io.InputStream;

import model.LoaderFactory;
import model.ModelLoader;
import model.ModelLoaderFactory;
import model.UrlModel;

public final class StreamUrlLoader implements ModelLoader<java.net.URL, InputStream> {
    public StreamUrlLoader(ModelLoader<UrlModel, InputStream> urlLoader) {
    }

    public static final class Factory implements ModelLoaderFactory<java.net.URL, InputStream> {
        @Override
        public ModelLoader<java.net.URL, InputStream> build(Context context, LoaderFactory multiFactory) {
            return new StreamUrlLoader(multiFactory.build(UrlModel.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }
}
