/*
 * Mutable wrapper for a Context that the register callbacks use to start activities, send
 * broadcasts and finish.
 */
package app.solrirex.address;

import android.content.Context;

public final class ContextHolder {
    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
