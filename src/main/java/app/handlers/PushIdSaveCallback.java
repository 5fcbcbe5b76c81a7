/*
 * Volley response listener that records a push identifier in local preferences once the server
 * reply confirms it was accepted.
 */
package app.handlers;

import android.content.SharedPreferences;

import com.example.solrirex.Menu.Menu_solrirex;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public final class PushIdSaveCallback implements Response.Listener {
    public final Menu_solrirex activity;
    public final String pushId;

    public PushIdSaveCallback(Menu_solrirex activity, String pushId) {
        this.activity = activity;
        this.pushId = pushId;
    }

    @Override
    public final void onResponse(Object object) {
        String resp = (String) object;
        // Only a body that reads exactly success after trimming surrounding whitespace, such as "
        // success\n", saves the id; any other reply leaves the stored value as it was.
        if (resp.trim().equals("success")) {
            Menu_solrirex activity = this.activity;
            // The opened preferences object is also kept in the activity's pushPrefs field.
            activity.pushPrefs = activity.getSharedPreferences("", 0);
            SharedPreferences.Editor edit = activity.pushPrefs.edit();
            edit.putString("devicePushPoleId", pushId);
            edit.commit();
        }
        try {
            new JSONObject(resp);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }
}
