// Stand-in for Glide 3's HttpUrlGlideUrlLoader and its Factory (served as 3.8.0 but clashes with the app's Glide 4): loads remote images (UrlModel) as streams.
package glide3;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import model.LoaderFactory;
import model.ModelLoader;
import model.ModelLoaderFactory;
import model.UrlModel;

public final class HttpUrlGlideUrlLoader implements ModelLoader<UrlModel, InputStream> {
    public static final class Factory implements ModelLoaderFactory<UrlModel, InputStream> {
        @Override
        public ModelLoader<UrlModel, InputStream> build(Context context, LoaderFactory multiFactory) {
            return new HttpUrlGlideUrlLoader();
        }

        @Override
        public void teardown() {
        }
    }
}
