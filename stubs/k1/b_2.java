// Stand-in for Glide 3's StreamByteArrayLoader and its Factory (a_2; served as 3.8.0 but clashes with the app's Glide 4): serves byte arrays as streams.
package k1;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import model.LoaderFactory;
import model.ModelLoader;
import model.ModelLoaderFactory;
import model.UrlModel;

public final class b_2 implements ModelLoader<byte[], InputStream> {
    public static final class a_2 implements ModelLoaderFactory<byte[], InputStream> {
        @Override
        public ModelLoader<byte[], InputStream> build(Context context, LoaderFactory multiFactory) {
            return new b_2();
        }

        @Override
        public void teardown() {
        }
    }
}
