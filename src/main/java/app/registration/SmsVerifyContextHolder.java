/*
 * Holds one Context reference, public and reassignable, for other code to read.
 */
package app.registration;

import android.content.Context;

public final class SmsVerifyContextHolder
{
    public Context context;

    public SmsVerifyContextHolder(Context context) {
        this.context = context;
    }
}
