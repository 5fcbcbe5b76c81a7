// Stand-in for Glide 3's StreamResourceLoader and its Factory (a_2; served as 3.8.0 but clashes with the app's Glide 4): serves resource ids as streams through the Uri loader.
package k1;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import model.LoaderFactory;
import model.ModelLoader;
import model.ModelLoaderFactory;
import model.UrlModel;

public final class d_2 extends model.ResourceLoader<InputStream> {
    public d_2(Context context, ModelLoader<Uri, InputStream> uriLoader) {
        super(context, uriLoader);
    }

    public static final class a_2 implements ModelLoaderFactory<Integer, InputStream> {
        @Override
        public ModelLoader<Integer, InputStream> build(Context context, LoaderFactory multiFactory) {
            return new d_2(context, multiFactory.build(Uri.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }
}
