/*
 * Makes a wrapped stream refuse to read past the limit given to mark until reset is called.
 * markLimit holds the bytes still allowed; getAllowedBytes clamps each request to it, and
 * consumeBytes subtracts what was actually read or skipped.
 */
package app.io.cache;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class MarkEnforcingInputStream extends FilterInputStream {
    // Integer.MIN_VALUE means that no mark is set.
    public int markLimit = Integer.MIN_VALUE;

    public MarkEnforcingInputStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int available() throws IOException {
        int limit = this.markLimit;
        return limit == Integer.MIN_VALUE ? super.available() : Math.min(limit, super.available());
    }

    /**
     * Returns -1 once the allowance is used up. Otherwise it returns the request itself when no
     * mark is set or the request is within the limit, and the limit in all other cases; for
     * example, mark(10) followed by a 64-byte request allows 10.
     */
    public final long getAllowedBytes(long byteCount) {
        int limit = this.markLimit;
        if (limit == 0) {
            return -1L;
        }
        return (limit == Integer.MIN_VALUE || byteCount <= ((long) limit)) ? byteCount : limit;
    }

    public final void consumeBytes(long byteCount) {
        int limit = this.markLimit;
        // A -1 count means end of stream and leaves the allowance unchanged.
        if (limit != Integer.MIN_VALUE && byteCount != -1) {
            this.markLimit = (int) (limit - byteCount);
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public void mark(int readLimit) {
        super.mark(readLimit);
        this.markLimit = readLimit;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read() throws IOException {
        if (getAllowedBytes(1L) == -1) {
            return -1;
        }
        int read = super.read();
        consumeBytes(1L);
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Callers see -1 when the allowance is 0, even if the wrapped stream has more data.
        int allowedBytes = (int) getAllowedBytes(length);
        if (allowedBytes == -1) {
            return -1;
        }
        int read = super.read(buffer, offset, allowedBytes);
        consumeBytes(read);
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public void reset() throws IOException {
        super.reset();
        // Clearing the allowance makes reads unlimited again until the next mark.
        this.markLimit = Integer.MIN_VALUE;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public long skip(long byteCount) throws IOException {
        long allowedBytes = getAllowedBytes(byteCount);
        if (allowedBytes == -1) {
            return -1L;
        }
        long skip = super.skip(allowedBytes);
        consumeBytes(skip);
        return skip;
    }
}
