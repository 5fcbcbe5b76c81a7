// Stand-in for Glide 3's StreamByteArrayLoader and its Factory (served as 3.8.0 but clashes with the app's Glide 4): serves byte arrays as streams.
package glide3;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import model.LoaderFactory;
import model.ModelLoader;
import model.ModelLoaderFactory;
import model.UrlModel;

public final class StreamByteArrayLoader implements ModelLoader<byte[], InputStream> {
    public static final class Factory implements ModelLoaderFactory<byte[], InputStream> {
        @Override
        public ModelLoader<byte[], InputStream> build(Context context, LoaderFactory multiFactory) {
            return new StreamByteArrayLoader();
        }

        @Override
        public void teardown() {
        }
    }
}
