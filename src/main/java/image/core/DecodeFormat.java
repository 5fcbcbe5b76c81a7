/*
 * Maps the decode-quality codes 1, 2 and 3 to their names; the two methods differ only on other
 * codes.
 */
package image.core;

/**
 * 图片解码质量
 */
public final class DecodeFormat {

    /**
     * 返回解码格式的名称，未知的格式抛出异常
     */
    public static String name(int format) {
        if (format == 1) {
            return "ALWAYS_ARGB_8888";
        }
        if (format == 2) {
            return "PREFER_ARGB_8888";
        }
        if (format != 3) {
            // throw null raises a NullPointerException, so any code other than 1, 2 or 3 ends
            // here.
            throw null;
        }
        return "PREFER_RGB_565";
    }

    /**
     * 返回解码格式的名称，未知的格式返回 "null"
     */
    public static String toString(int format) {
        if (format == 1) {
            return "ALWAYS_ARGB_8888";
        }
        if (format == 2) {
            return "PREFER_ARGB_8888";
        }
        if (format == 3) {
            return "PREFER_RGB_565";
        }
        return "null";
    }
}
