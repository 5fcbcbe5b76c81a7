// Stand-in for Glide 3's MemorySizeCalculator (served as 3.8.0 but clashes with the app's Glide 4): the bitmap pool size and the memory cache
// size, from the app's memory class and the screen size.
package glide3;

import android.app.ActivityManager;
import android.content.Context;
import android.util.DisplayMetrics;

public final class MemorySizeCalculator {
    public final int bitmapPoolSize;
    public final int memoryCacheSize;

    public MemorySizeCalculator(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int maxSize = Math.round(am.getMemoryClass() * 1024 * 1024 * (am.isLowRamDevice() ? 0.33f : 0.4f));
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenSize = dm.widthPixels * dm.heightPixels * 4;
        if (screenSize * 6 <= maxSize) {
            this.bitmapPoolSize = screenSize * 4;
            this.memoryCacheSize = screenSize * 2;
        } else {
            this.bitmapPoolSize = maxSize / 6 * 4;
            this.memoryCacheSize = maxSize / 6 * 2;
        }
    }
}
