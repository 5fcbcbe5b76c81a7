/*
 * Mutable holder for a Context that listeners read when their callbacks run.
 */
package user.account;

import android.content.Context;

public final class ContextHolder {
    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
