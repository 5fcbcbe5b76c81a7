// Stand-in for a PushPole SDK internal (the SDK is not served): the project's copy of its push code calls it; no screen reaches it.
package y8;

/** A pack or list pack that could not be parsed from JSON. */
public class a_2 extends Exception {
    public a_2(Throwable cause) {
        super(cause);
    }
}
