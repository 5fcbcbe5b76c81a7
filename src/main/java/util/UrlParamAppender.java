package util;

/** The compiler's string-concatenation helpers, under the names the purchase sheet calls them by. */
public final class UrlParamAppender {
    private UrlParamAppender() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }
}
