// Stand-in for Glide 3's FileDescriptorLocalUriFetcher (not served): a local uri to fetch as a file descriptor.
package data;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

public final class UriFetcher implements DataFetcher<ParcelFileDescriptor> {
    public UriFetcher(Context context, Uri uri) {
    }
}
