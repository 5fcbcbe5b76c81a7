// Stand-in for Glide 3's StreamStringLoader and its Factory (served as 3.8.0 but clashes with the app's Glide 4): serves String models (paths, urls) as streams through the Uri loader.
package glide3;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import model.LoaderFactory;
import model.ModelLoader;
import model.ModelLoaderFactory;
import model.UrlModel;

public final class StreamStringLoader extends model.StringLoader<InputStream> {
    public StreamStringLoader(ModelLoader<Uri, InputStream> uriLoader) {
        super(uriLoader);
    }

    public static final class Factory implements ModelLoaderFactory<String, InputStream> {
        @Override
        public ModelLoader<String, InputStream> build(Context context, LoaderFactory multiFactory) {
            return new StreamStringLoader(multiFactory.build(Uri.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }
}
