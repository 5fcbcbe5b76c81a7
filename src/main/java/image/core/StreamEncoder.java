/*
 * Writes a value of type T to an output stream.
 */
package image.core;

import java.io.OutputStream;

/**
 * 编码器
 */
public interface StreamEncoder<T> {
    /**
     * 将数据写入输出流
     */
    boolean encode(T data, OutputStream os);

    String getId();
}
