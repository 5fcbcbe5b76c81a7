/*
 * Collects static helpers: hex encoding through a shared scratch buffer, main-thread checks based
 * on the Looper, dimension validation and bitmap byte-size estimates.
 */
package app.io.cache;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Util {
    public static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();
    public static final char[] TEMP_HEX_CHARS = new char[64];

    /**
     * Writes each byte as two lowercase hex digits, high nibble first, so 0x3F becomes "3f". The
     * whole 64-char buffer becomes the result, and the lock keeps concurrent calls from mixing
     * their digits.
     */
    public static String bytesToHex(byte[] bytes) {
        String result;
        char[] buffer = TEMP_HEX_CHARS;
        synchronized (buffer) {
            for (int i = 0; i < bytes.length; i++) {
                int value = bytes[i] & 255;
                int index = i * 2;
                char[] hexDigits = HEX_CHARS;
                buffer[index] = hexDigits[value >>> 4];
                buffer[index + 1] = hexDigits[value & 15];
            }
            result = new String(buffer);
        }
        return result;
    }

    public static void assertMainThread() {
        if (!isOnMainThread()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }

    public static <T> List<T> newArrayList(Collection<T> collection) {
        ArrayList<T> arrayList = new ArrayList<>(collection.size());
        for (T item : collection) {
            arrayList.add(item);
        }
        return arrayList;
    }

    public static boolean isNotOnMainThread() {
        return !isOnMainThread();
    }

    public static boolean isOnMainThread() {
        // A thread counts as main only when its Looper is the main Looper; a thread without a
        // Looper gets null here and so counts as not main.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static boolean isValidDimensions(int width, int height) {
        // Each dimension must be positive or exactly Integer.MIN_VALUE, so (100,
        // Integer.MIN_VALUE) passes and (0, 10) fails.
        return (width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE);
    }

    public static int getBitmapSize(int width, int height, Bitmap.Config config) {
        int bytesPerPixel;
        int pixelCount = width * height;
        // A null config is sized as ARGB_8888. For example, 100 × 50 pixels take 20000 bytes at 4
        // bytes each, or 10000 with RGB_565.
        Bitmap.Config bitmapConfig = config == null ? Bitmap.Config.ARGB_8888 : config;
        switch (bitmapConfig) {
            case ALPHA_8:
                bytesPerPixel = 1;
                break;
            case RGB_565:
            case ARGB_4444:
                bytesPerPixel = 2;
                break;
            default:
                bytesPerPixel = 4;
                break;
        }
        return pixelCount * bytesPerPixel;
    }

    @TargetApi(19)
    public static int getBitmapByteCount(Bitmap bitmap) {
        // Below API 19 the size is the height times the row stride. From API 19 on, the allocation
        // size is used, with the same fallback if that call throws NullPointerException.
        if (Build.VERSION.SDK_INT < 19) {
            return bitmap.getHeight() * bitmap.getRowBytes();
        }
        try {
            return bitmap.getAllocationByteCount();
        } catch (NullPointerException ignored) {
            return bitmap.getHeight() * bitmap.getRowBytes();
        }
    }
}
