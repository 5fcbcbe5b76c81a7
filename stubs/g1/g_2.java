// Stand-in for Glide 3's InternalCacheDiskCacheFactory (not served): the disk cache's folder in the
// app's cache dir and its size (250 MB).
package g1;

import android.content.Context;

import java.io.File;

public final class g_2 {
    public final File directory;
    public final int size = 250 * 1024 * 1024;

    public g_2(Context context) {
        this.directory = new File(context.getCacheDir(), "image_manager_disk_cache");
    }
}
