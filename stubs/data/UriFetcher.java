// Stand-in for Glide 3's FileDescriptorLocalUriFetcher (served as 3.8.0 but clashes with the app's Glide 4): a local uri to fetch as a file descriptor.
package data;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

public final class UriFetcher implements DataFetcher<ParcelFileDescriptor> {
    public UriFetcher(Context context, Uri uri) {
    }
}
