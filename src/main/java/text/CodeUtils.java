package text;

/** The compiler's "String.valueOf(s).length() + n" helper. */
public final class CodeUtils {
    private CodeUtils() {
    }

    public static int capacityFor(Object s, int extra) {
        return String.valueOf(s).length() + extra;
    }
}
