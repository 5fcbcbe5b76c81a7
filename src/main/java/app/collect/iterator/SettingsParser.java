package app.collect.iterator;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.internal.ads.zzakd;
import com.google.android.gms.internal.ads.zzanj;
import com.google.android.gms.internal.ads.zzanz;

import g6.k_2;

import g8.b_2;

import java.util.ArrayDeque;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.internal.v2_2;

import w6.j_2;

public class SettingsParser implements zzanj, b_2, j_2 {
    public static SettingsParser current;
    public static final SettingsParser INSTANCE = new SettingsParser();

    @Override
    public zzanz c(Object response) throws JSONException {
        JSONObject settings = (JSONObject)response;

        if(settings.optBoolean("isSuccessful", false)){
            String settingsJson = settings.getString("appSettingsJson");
            zzakd store = zzbv.h().h();
            store.l();
            synchronized(store.a) {
                long now = System.currentTimeMillis();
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
        return new v2_2<>(null);
    }


    public void configure(k_2 target, float x, float y) {
        throw null;
    }


    @Override
    public g8.a_2 d(Context context) {
        return new u4.b_2(context);

    }

    @Override
    public Object f() {
        return new ArrayDeque<>();
    }

}
