package text;

/** The compiler's "new StringBuilder(s)" helper. */
public final class TextBuilder {
    private TextBuilder() {
    }

    public static StringBuilder create(String s) {
        return new StringBuilder(s);
    }
}
