// Stand-in for Glide 3's InternalCacheDiskCacheFactory (served as 3.8.0 but clashes with the app's Glide 4): only built here (ImageRequest.into
// hands loading on to Glide 4, which keeps its own disk cache).
package glide3;

import android.content.Context;

public final class InternalCacheDiskCacheFactory {
    public InternalCacheDiskCacheFactory(Context context) {
    }
}
