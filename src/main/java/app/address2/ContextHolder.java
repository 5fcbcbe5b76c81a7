/*
 * Shares one replaceable Context among the listeners that are given this holder.
 */
package app.address2;

import android.content.Context;

public final class ContextHolder {

    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
