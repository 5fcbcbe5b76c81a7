/*
 * Serves ParcelFileDescriptor data for Uri models. The UriLoader base is given a loader for
 * UrlModel, and it calls back into the two fetcher builders here. The asset builder covers asset
 * paths and the other builder covers remaining Uris. The nested factory is the one that supplies
 * the Uri loader the File, String and resource factories request.
 */
package app.descriptor;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import data.AssetFetcher;
import data.DataFetcher;
import data.UriFetcher;

import model.LoaderFactory;
import model.ModelLoader;
import model.ModelLoaderFactory;
import model.UriLoader;
import model.UrlModel;

public final class UriDescriptorLoader extends UriLoader<ParcelFileDescriptor> {

    public UriDescriptorLoader(Context context, ModelLoader<UrlModel, ParcelFileDescriptor> uriLoader) {
        super(context, uriLoader);
    }

    @Override
    public final DataFetcher<ParcelFileDescriptor> buildAssetFetcher(Context context, String assetPath) {
        // The AssetManager comes from the application context rather than from the context passed
        // in.
        return new AssetFetcher(context.getApplicationContext().getAssets(), assetPath);
    }

    @Override
    public final DataFetcher<ParcelFileDescriptor> buildUriFetcher(Context context, Uri uri) {
        // The caller's context is passed on as given, unlike the asset case.
        return new UriFetcher(context, uri);
    }

    public static final class UriDescriptorFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor> {
        @Override
        public final ModelLoader<Uri, ParcelFileDescriptor> build(Context context, LoaderFactory multiFactory) {
            // This factory requests a UrlModel loader rather than a Uri loader, so it does not
            // build on the loader it produces.
            return new UriDescriptorLoader(context, multiFactory.build(UrlModel.class, ParcelFileDescriptor.class));
        }

        @Override
        public final void teardown() {
            // Do nothing.
        }
    }
}
