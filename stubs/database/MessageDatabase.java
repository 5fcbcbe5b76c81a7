// Stand-in for the PushPole SDK's message store (not served): packs as JSON and numbers in the SDK's
// own preferences.
package database;

import android.content.Context;
import android.content.SharedPreferences;

import push.JobParams;

public class MessageDatabase {
    final SharedPreferences prefs;

    MessageDatabase(Context context) {
        prefs = context.getSharedPreferences("pushpole_messages", Context.MODE_PRIVATE);
    }

    public static MessageDatabase getInstance(Context context) {
        return new MessageDatabase(context);
    }

    public void put(String key, JobParams params) {
        prefs.edit().putString(key, params.toJson().toString()).apply();
    }

    public JobParams get(String key) {
        String json = prefs.getString(key, null);
        try {
            return json == null ? null : JobParams.fromJson(json);
        } catch (push.JobParamsException e) {
            return null;
        }
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int fallback) {
        return prefs.getInt(key, fallback);
    }
}
