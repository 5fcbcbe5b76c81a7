/*
 * Wraps one Context so the feedback listeners can share it.
 */
package feedback;

import android.content.Context;

public final class ContextHolder {
    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

}
