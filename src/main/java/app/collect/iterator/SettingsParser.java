/*
 * Takes a JSON settings response and, when it reports success, puts its app settings JSON into a
 * shared zzakd store. It writes the text to the store's editor when one exists and passes it on in
 * a Bundle, but only when the text differs from what the store already holds. The same class also
 * acts as a command handler that returns an access request handler for a context, and as a Gson
 * object constructor that builds empty ArrayDeque instances. A static INSTANCE is shared.
 */
package app.collect.iterator;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.internal.ads.zzakd;
import com.google.android.gms.internal.ads.zzanj;
import com.google.android.gms.internal.ads.zzanz;

import app.ConfigureTarget;

import command.CommandHandler;

import java.util.ArrayDeque;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.internal.ImmediateFuture;

import com.google.gson.internal.ObjectConstructor;

public class SettingsParser implements zzanj, CommandHandler, ObjectConstructor {
    public static SettingsParser current;
    public static final SettingsParser INSTANCE = new SettingsParser();

    @Override
    public zzanz c(Object response) throws JSONException {
        JSONObject settings = (JSONObject)response;

        // A missing isSuccessful flag counts as failure, so the store is left untouched.
        if(settings.optBoolean("isSuccessful", false)){
            String settingsJson = settings.getString("appSettingsJson");
            zzakd store = zzbv.h().h();
            store.l();
            // The timestamp and the stored text are read and written under the store's lock, so
            // concurrent updates see a consistent pair.
            synchronized(store.a) {
                long now = System.currentTimeMillis();
                // The last-update time is recorded even when the settings text turns out to be
                // unchanged.
                store.l = now;
                if(settingsJson != null) {
                    boolean unchanged = settingsJson.equals(store.k);
                    if(!unchanged) {
                        store.k = settingsJson;
                        if(store.e != null) {
                            store.e.putString("app_settings_json", settingsJson);
                            store.e.putLong("app_settings_last_update_ms", now);
                            store.e.apply();
                        }

                        Bundle bundle = new Bundle();
                        bundle.putString("app_settings_json", settingsJson);
                        bundle.putLong("app_settings_last_update_ms", now);
                        store.j(bundle);
                    }
                }
            }
        }
        // The result is an already completed future holding null, for both success and failure
        // responses.
        return new ImmediateFuture<>(null);
    }


    public void configure(ConfigureTarget target, float x, float y) {
        throw null;
    }


    @Override
    public push.EventListener getListener(Context context) {
        return new intentservice.AccessRequestHandler(context);

    }

    @Override
    public Object construct() {
        return new ArrayDeque<>();
    }

}
