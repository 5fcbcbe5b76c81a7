/*
 * Logs the user out from the menu activity by clearing the stored phone and login values and then
 * closing the activity.
 */
package app.handlers;

import android.content.SharedPreferences;
import android.view.View;

import com.example.solrirex.Menu.Menu_solrirex;

public final class LogoutClickListener implements View.OnClickListener {
    public final Menu_solrirex activity;

    public LogoutClickListener(Menu_solrirex activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Menu_solrirex activity = this.activity;
        activity.cachePrefs = activity.getSharedPreferences("", 0);
        SharedPreferences.Editor edit = activity.cachePrefs.edit();
        // Passing null to putString removes the key, so both entries are dropped rather than
        // stored as text.
        edit.putString("phone", null);
        edit.putString("login", null);
        // commit writes synchronously, so the cleared values are saved before finish runs.
        edit.commit();
        activity.finish();
    }
}
