/*
 * Wraps one mutable Context, read by handlers to show toasts and launch activities.
 */
package app.registration;

import android.content.Context;

/** holds a context */
public class AppContextHolder {
     public Context context ;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
