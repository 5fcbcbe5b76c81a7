/*
 * Serves ParcelFileDescriptor data for File models by passing a loader for Uri models to the
 * FileLoader base. The nested factory asks the multi-factory for the Uri-to-ParcelFileDescriptor
 * loader and wraps it, so opening the descriptor is left to that Uri loader.
 */
package app.descriptor;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import model.FileLoader;
import model.LoaderFactory;
import model.ModelLoader;
import model.ModelLoaderFactory;

import java.io.File;

public final class FileDescriptorLoader extends FileLoader<ParcelFileDescriptor> {

    public FileDescriptorLoader(ModelLoader<Uri, ParcelFileDescriptor> uriParcelFileDescriptorModelLoader) {
        super(uriParcelFileDescriptorModelLoader);
    }

    public static final class FileDescriptorFactory implements ModelLoaderFactory<File, ParcelFileDescriptor> {
        @Override
        public final ModelLoader<File, ParcelFileDescriptor> build(Context context, LoaderFactory multiFactory) {
            return new FileDescriptorLoader(multiFactory.build(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public final void teardown() {
        }
    }
}
