/*
 * Same shape as AppContextHolder: one mutable Context, read by InternetErrorHandler and
 * RegisterResponseHandler.
 */
package app.registration;

import android.content.Context;

public class ContextHolder  {
    public Context context ;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
