/*
 * Wraps a stream so that reads and skips never throw. An IOException is stored in exception, and
 * the call reports end of stream (-1) or zero skipped bytes instead. Callers then check exception
 * to tell a failure from a normal end. Instances can be handed back to the static POOL through
 * release.
 */
package app.io.cache;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ExceptionCatchingInputStream extends InputStream {
    public static final ArrayDeque POOL;
    public IOException exception;
    public InputStream wrapped;

    static {
        // Reads Util.HEX_CHARS so that Util is initialized.
        char[] hexChars = Util.HEX_CHARS;
        POOL = new ArrayDeque(0);
    }

    @Override // java.io.InputStream
    public int available() throws IOException {
        return this.wrapped.available();
    }

    /**
     * Clears both fields before pooling, so a released instance must get a new wrapped stream
     * before any further call; otherwise calls on it throw NullPointerException.
     */
    public void release() {
        this.exception = null;
        this.wrapped = null;
        ArrayDeque queue = POOL;
        synchronized (queue) {
            queue.offer(this);
        }
    }

    /**
     * close, mark, markSupported and reset still propagate failures; only the reads and skip
     * record them.
     */
    @Override // java.io.InputStream
    public void close() throws IOException {
        this.wrapped.close();
    }

    @Override // java.io.InputStream
    public void mark(int readLimit) {
        this.wrapped.mark(readLimit);
    }

    @Override // java.io.InputStream
    public boolean markSupported() {
        return this.wrapped.markSupported();
    }

    @Override // java.io.InputStream
    public int read() throws IOException {
        try {
            return this.wrapped.read();
        } catch (IOException e) {
            // Keeps only the latest failure, overwriting any exception stored earlier.
            this.exception = e;
            return -1;
        }
    }

    @Override // java.io.InputStream
    public int read(byte[] buffer) throws IOException {
        try {
            return this.wrapped.read(buffer);
        } catch (IOException e) {
            this.exception = e;
            return -1;
        }
    }

    @Override // java.io.InputStream
    public int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            return this.wrapped.read(buffer, offset, length);
        } catch (IOException e) {
            this.exception = e;
            return -1;
        }
    }

    @Override // java.io.InputStream
    public synchronized void reset() throws IOException {
        this.wrapped.reset();
    }

    @Override // java.io.InputStream
    public long skip(long byteCount) throws IOException {
        try {
            return this.wrapped.skip(byteCount);
        } catch (IOException e) {
            this.exception = e;
            return 0L;
        }
    }
}
