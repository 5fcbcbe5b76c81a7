/*
 * Wraps one Context that the delete listeners share.
 */
package app.address;

import android.content.Context;

public final class ContextHolder {
    public ContextHolder(Context context) {
        this.context = context;
    }

    public Context context;
}
