/*
 * Shared login state: a Context plus two SharedPreferences handles that stay null until
 * LoginSuccessHandler fills them after a "success" reply.
 */
package app.registration;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionPrefs {
    public SharedPreferences loginPrefs = null;
    public SharedPreferences phonePrefs = null;
    public Context context;

    public SessionPrefs(Context context) {
        this.context = context;
    }

}
