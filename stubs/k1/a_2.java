// Stand-in for Glide 3's HttpUrlGlideUrlLoader and its Factory (a_3; served as 3.8.0 but clashes with the app's Glide 4): loads remote images (UrlModel) as streams.
package k1;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import model.LoaderFactory;
import model.ModelLoader;
import model.ModelLoaderFactory;
import model.UrlModel;

public final class a_2 implements ModelLoader<UrlModel, InputStream> {
    public static final class a_3 implements ModelLoaderFactory<UrlModel, InputStream> {
        @Override
        public ModelLoader<UrlModel, InputStream> build(Context context, LoaderFactory multiFactory) {
            return new a_2();
        }

        @Override
        public void teardown() {
        }
    }
}
