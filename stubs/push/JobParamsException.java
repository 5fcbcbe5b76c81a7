// Stand-in for a PushPole SDK internal (the SDK is not served): the project's copy of its push code calls it; no screen reaches it.
package push;

/** A pack or list pack that could not be parsed from JSON. */
public class JobParamsException extends Exception {
    public JobParamsException(Throwable cause) {
        super(cause);
    }
}
