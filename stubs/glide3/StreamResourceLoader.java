// Stand-in for Glide 3's StreamResourceLoader and its Factory (served as 3.8.0 but clashes with the app's Glide 4): serves resource ids as streams through the Uri loader.
package glide3;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import model.LoaderFactory;
import model.ModelLoader;
import model.ModelLoaderFactory;
import model.UrlModel;

public final class StreamResourceLoader extends model.ResourceLoader<InputStream> {
    public StreamResourceLoader(Context context, ModelLoader<Uri, InputStream> uriLoader) {
        super(context, uriLoader);
    }

    public static final class Factory implements ModelLoaderFactory<Integer, InputStream> {
        @Override
        public ModelLoader<Integer, InputStream> build(Context context, LoaderFactory multiFactory) {
            return new StreamResourceLoader(context, multiFactory.build(Uri.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }
}
