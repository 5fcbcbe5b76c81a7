package androidx.fragment.app;

/** The compiler's three-part string concatenation helper (not an androidx class). */
public final class a_2 {
    public static String a(String first, String second, String third) {
        return first + second + third;
    }
}
