/*
 * Holds a Context that LoadFailureHandler reads; LoadListener declares no methods.
 */
package app.transactions.ui;

import android.content.Context;

public final class ContextHolder {
    public Context context;

    public interface LoadListener {

    }

    public ContextHolder(Context context) {
        this.context = context;
    }
}
