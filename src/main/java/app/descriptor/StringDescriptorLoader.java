/*
 * Serves ParcelFileDescriptor data for String models through the StringLoader base. The nested
 * factory fetches the Uri-to-ParcelFileDescriptor loader from the multi-factory and wraps it, so
 * the base receives the Uri loader that the descriptor comes from.
 */
package app.descriptor;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import model.LoaderFactory;
import model.ModelLoader;
import model.ModelLoaderFactory;
import model.StringLoader;

public final class StringDescriptorLoader extends StringLoader<ParcelFileDescriptor> {

    public StringDescriptorLoader(ModelLoader<Uri, ParcelFileDescriptor> uriParcelFileDescriptorModelLoader) {
        super(uriParcelFileDescriptorModelLoader);
    }

    public static final class StringDescriptorFactory implements ModelLoaderFactory<String, ParcelFileDescriptor> {
        @Override
        public final ModelLoader<String, ParcelFileDescriptor> build(Context context, LoaderFactory multiFactory) {
            return new StringDescriptorLoader(multiFactory.build(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public final void teardown() {
            // Do nothing.
        }
    }
}
