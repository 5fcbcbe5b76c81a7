package image.core;

import glide3.Resource;

import java.io.IOException;

/**
 * 资源解码
 * @param <T>    数据源的类型
 * @param <Z>  需要解码的类型
 */
public interface ResourceDecoder<T,Z> {
    /**
     *
     * @param source 数据源
     * @param width 定义源的宽
     * @param height 资源的要求的高
     */
    Resource<Z> decode(T source,int width,int height) throws IOException;

    /**
     * 使用解码器的唯一（不再相同）ID，用来区分不同的解码器，
     */
    String getId();
}
