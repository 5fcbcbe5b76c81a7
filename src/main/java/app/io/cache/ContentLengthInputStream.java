/*
 * Wraps a stream that has a declared content length and throws if it ends early. Every read result
 * passes through onBytesRead, which adds positive counts to bytesRead and checks the total at end
 * of stream.
 */
package app.io.cache;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import text.TextBuilder;

public final class ContentLengthInputStream extends FilterInputStream {
    public int bytesRead;
    public final long contentLength;

    /**
     * Example: with contentLength 100, reading 60 bytes and then getting -1 throws an IOException
     * naming both counts; reaching 100 first lets -1 pass through.
     */
    public final int onBytesRead(int read) throws IOException {
        if (read < 0) {
            if (this.contentLength - this.bytesRead > 0) {
                StringBuilder message = TextBuilder.create("Failed to read all expected data, expected: ");
                message.append(this.contentLength);
                message.append(", but read: ");
                message.append(this.bytesRead);
                throw new IOException(message.toString());
            }
        } else {
            this.bytesRead += read;
        }
        return read;
    }

    public ContentLengthInputStream(InputStream inputStream, long contentLength) {
        super(inputStream);
        this.contentLength = contentLength;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public synchronized int available() throws IOException {
        // Reports the larger of the bytes still expected and what the wrapped stream says is
        // ready.
        return (int) Math.max(this.contentLength - this.bytesRead, this.in.available());
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public synchronized int read() throws IOException {
        return onBytesRead(super.read());
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read(byte[] buffer) throws IOException {
        // Routes through the three-argument read so that each byte is counted once.
        return read(buffer, 0, buffer.length);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public synchronized int read(byte[] buffer, int offset, int length) throws IOException {
        return onBytesRead(super.read(buffer, offset, length));
    }
}
