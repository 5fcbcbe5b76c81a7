package text;

/** The compiler's "new StringBuilder(s)" helper, under the names its callers use. */
public final class TextBuilder {
    private TextBuilder() {
    }

    public static StringBuilder start(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder of(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder create(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder startWith(String s) {
        return new StringBuilder(s);
    }
}
