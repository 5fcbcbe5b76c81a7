// Stand-in for Glide 3's StreamUriLoader and its Factory (a_2; served as 3.8.0 but clashes with the app's Glide 4): serves Uri models as streams; remote ones through the UrlModel loader.
package k1;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import model.LoaderFactory;
import model.ModelLoader;
import model.ModelLoaderFactory;
import model.UrlModel;

public final class f_2 implements ModelLoader<Uri, InputStream> {
    public f_2(Context context, ModelLoader<UrlModel, InputStream> urlLoader) {
    }

    public static final class a_2 implements ModelLoaderFactory<Uri, InputStream> {
        @Override
        public ModelLoader<Uri, InputStream> build(Context context, LoaderFactory multiFactory) {
            return new f_2(context, multiFactory.build(UrlModel.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }
}
