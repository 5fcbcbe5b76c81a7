package app.transaction;

import android.content.Context;

/**
 * Class that stores a context object
 *
 */
public final class ContextHolder {

    /**
     * Read when the toast is shown, not when the callback is built.
     */
    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    /**
     * Listener handed to the transaction request callbacks
     */
    public interface ContextListener {
    }

}
