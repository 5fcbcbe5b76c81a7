/*
 * Serves ParcelFileDescriptor data for integer resource ids through the ResourceLoader base. The
 * base receives a Context and a Uri loader that the nested factory gets from the multi-factory, so
 * the descriptor itself comes from the Uri loader.
 */
package app.descriptor;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import model.LoaderFactory;
import model.ModelLoader;
import model.ModelLoaderFactory;
import model.ResourceLoader;

public final class ResourceDescriptorLoader extends ResourceLoader<ParcelFileDescriptor> {

    public ResourceDescriptorLoader(Context context, ModelLoader<Uri, ParcelFileDescriptor> uriParcelFileDescriptorModelLoader) {
        super(context, uriParcelFileDescriptorModelLoader);
    }

    public static final class ResourceDescriptorFactory implements ModelLoaderFactory<Integer, ParcelFileDescriptor> {
        @Override
        public final ModelLoader<Integer, ParcelFileDescriptor> build(Context context, LoaderFactory multiFactory) {
            // Unlike the File and String factories, this one passes the build context on, because
            // ResourceLoader takes a Context as well as the Uri loader.
            return new ResourceDescriptorLoader(context, multiFactory.build(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public final void teardown() {
        }
    }
}
