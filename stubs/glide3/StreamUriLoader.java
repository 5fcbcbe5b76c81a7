// Stand-in for Glide 3's StreamUriLoader and its Factory (served as 3.8.0 but clashes with the app's Glide 4): serves Uri models as streams; remote ones through the UrlModel loader.
package glide3;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import model.LoaderFactory;
import model.ModelLoader;
import model.ModelLoaderFactory;
import model.UrlModel;

public final class StreamUriLoader implements ModelLoader<Uri, InputStream> {
    public StreamUriLoader(Context context, ModelLoader<UrlModel, InputStream> urlLoader) {
    }

    public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {
        @Override
        public ModelLoader<Uri, InputStream> build(Context context, LoaderFactory multiFactory) {
            return new StreamUriLoader(context, multiFactory.build(UrlModel.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }
}
