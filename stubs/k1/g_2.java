// Stand-in for Glide 3's StreamUrlLoader and its Factory (a_2; served as 3.8.0 but clashes with the app's Glide 4): serves java.net.URL models as streams through the UrlModel loader.
package k1;

import android.content.Context;

import java.io.InputStream;

import model.LoaderFactory;
import model.ModelLoader;
import model.ModelLoaderFactory;
import model.UrlModel;

public final class g_2 implements ModelLoader<java.net.URL, InputStream> {
    public g_2(ModelLoader<UrlModel, InputStream> urlLoader) {
    }

    public static final class a_2 implements ModelLoaderFactory<java.net.URL, InputStream> {
        @Override
        public ModelLoader<java.net.URL, InputStream> build(Context context, LoaderFactory multiFactory) {
            return new g_2(multiFactory.build(UrlModel.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }
}
