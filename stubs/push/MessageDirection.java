// Stand-in for a PushPole SDK internal (the SDK is not served): the project's copy of its push code calls it; no screen reaches it.
package push;

/** Message direction by number (1 downstream, 2 upstream) and by name. */
public final class MessageDirection {
    static final String[] NAMES = {"DOWNSTREAM", "UPSTREAM"};

    public static String nameOf(int direction) {
        return NAMES[direction - 1];
    }

    public static int fromName(String name) {
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) {
                return i + 1;
            }
        }
        throw new IllegalArgumentException("No direction " + name);
    }
}
