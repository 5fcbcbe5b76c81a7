package image.core;

import glide3.Resource;

/**
 * 变换接口，对资源进行变换，然后返回新的资源
 */
public interface Transformation<T> {
    /**
     * @param resource  被转化的对象
     * @param outWidth 输出宽度
     * @param outHeight 输出高度
     */
    Resource<T> transform(Resource<T> resource,int outWidth,int outHeight);

    /**
     * 变换的唯一id，区分不同的变换类型
     */
    String getId();
}
