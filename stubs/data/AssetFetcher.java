// Stand-in for Glide 3's FileDescriptorAssetPathFetcher (served as 3.8.0 but clashes with the app's Glide 4): an asset to fetch as a file descriptor.
package data;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

public final class AssetFetcher implements DataFetcher<ParcelFileDescriptor> {
    public AssetFetcher(AssetManager assetManager, String assetPath) {
    }
}
