/*
 * Keeps a shared, bounded pool of 64 KiB byte arrays for reuse. acquire hands out a pooled array
 * or allocates a new one, and release returns an array to the pool if it fits. The deque is
 * guarded by locking on itself.
 */
package app.io.cache;

import android.util.Log;

import java.util.ArrayDeque;

public final class ByteArrayPool {
    public static final ByteArrayPool INSTANCE;
    public final ArrayDeque pool;

    public byte[] acquire() {
        byte[] bytes;
        synchronized (this.pool) {
            bytes = (byte[]) this.pool.poll();
        }
        if (bytes == null) {
            bytes = new byte[65536];
            if (Log.isLoggable("ByteArrayPool", Log.DEBUG)) {
                Log.d("ByteArrayPool", "Created temp bytes");
            }
        }
        return bytes;
    }

    public boolean release(byte[] bytes) {
        boolean accepted;
        if (bytes.length != 65536) {
            return false;
        }
        synchronized (this.pool) {
            // At most 32 arrays are kept, which caps retained memory at 32 × 64 KiB = 2 MiB; the
            // 33rd release returns false.
            accepted = this.pool.size() < 32;
            if (accepted) {
                this.pool.offer(bytes);
            }
        }
        return accepted;
    }

    static {
        INSTANCE = new ByteArrayPool();
    }

    public ByteArrayPool() {
        // Reads Util.HEX_CHARS so that Util is initialized.
        char[] hexChars = Util.HEX_CHARS;
        this.pool = new ArrayDeque(0);
    }
}
