// Stand-in for the PushPole push SDK (not served): no push server; initialize() makes the
// device's push id once and keeps it in the SDK's own preferences, getId() hands it out.
package com.pushpole.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

public class PushPole {
    private static final String PREFS = "pushpole";
    private static final String KEY_ID = "id";

    public static void initialize(Context context, boolean showDialog) {
        getId(context);
    }

    public static String getId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            id = "pid_" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
            prefs.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }
}
