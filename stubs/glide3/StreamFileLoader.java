// Stand-in for Glide 3's StreamFileLoader and its Factory (served as 3.8.0 but clashes with the app's Glide 4): serves File models as streams through the Uri loader.
package glide3;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import model.LoaderFactory;
import model.ModelLoader;
import model.ModelLoaderFactory;
import model.UrlModel;

public final class StreamFileLoader extends model.FileLoader<InputStream> {
    public StreamFileLoader(ModelLoader<Uri, InputStream> uriLoader) {
        super(uriLoader);
    }

    public static final class Factory implements ModelLoaderFactory<java.io.File, InputStream> {
        @Override
        public ModelLoader<java.io.File, InputStream> build(Context context, LoaderFactory multiFactory) {
            return new StreamFileLoader(multiFactory.build(Uri.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }
}
