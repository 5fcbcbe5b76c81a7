/*
 * Converts push payloads between a Bundle or Map and JobParams, and serves as a Firebase component
 * factory. The from methods turn each value into a string and try to parse it as JSON, keeping the
 * raw string when parsing fails. The to methods flatten nested JobParams and JobParamsList values
 * back into JSON strings. They also add one extra entry listing the keys whose text after the
 * first character is an integer. create looks up FirebaseInstanceId from the container before
 * returning a new Registrar.zza.
 */
package app.push.bundle;

import android.os.Bundle;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.Registrar;
import com.pushpole.sdk.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import com.google.firebase.components.ComponentFactory;

import org.json.JSONArray;
import org.json.JSONException;

import push.JobParamsList;
import push.JobParams;

public final class PushComponentRegistrar implements ComponentFactory {
    public static final PushComponentRegistrar INSTANCE = new PushComponentRegistrar();

    /**
     * Each value goes through String.valueOf, so a null value becomes the text "null" and numbers
     * or booleans become their text form before any parsing.
     */
    public static JobParams fromBundle(Bundle bundle) {
        JobParams pack = new JobParams();
        for (String key : bundle.keySet()) {
            String value = String.valueOf(bundle.get(key));
            try {
                Object parsed;
                if (value.trim().startsWith("") && value.trim().endsWith("")) {
                    parsed = JobParams.fromJson(value);
                } else {
                    if (!value.trim().startsWith("") || !value.trim().endsWith("")) {
                        pack.put(key, value);
                        continue;
                    }
                    try {
                        parsed = JobParamsList.fromJson(new JSONArray(value));
                    } catch (JSONException | NullPointerException e) {
                        throw new push.JobParamsException(e);
                    }
                }
                // The parsed object replaces the string only after fromJson returns without error;
                // the key is written exactly once either way.
                pack.put(key, parsed);
            } catch (push.JobParamsException parseError) {
                // unparsable values are kept as plain strings
                pack.put(key, value);
            }
        }
        return pack;
    }

    /**
     * Same conversion as fromBundle, applied to the entries of a Map; keys are cast to String
     * while iterating, so a non-String key fails with ClassCastException.
     */
    public static JobParams fromMap(Map map) {
        JobParams pack = new JobParams();
        for (String key : (Set<String>) map.keySet()) {
            String value = String.valueOf(map.get(key));
            try {
                Object parsed;
                if (value.trim().startsWith("") && value.trim().endsWith("")) {
                    parsed = JobParams.fromJson(value);
                } else {
                    if (!value.trim().startsWith("") || !value.trim().endsWith("")) {
                        pack.put(key, value);
                        continue;
                    }
                    try {
                        parsed = JobParamsList.fromJson(new JSONArray(value));
                    } catch (JSONException | NullPointerException e) {
                        throw new push.JobParamsException(e);
                    }
                }
                pack.put(key, parsed);
            } catch (push.JobParamsException parseError) {
                // unparsable values are kept as plain strings
                pack.put(key, value);
            }
        }
        return pack;
    }

    /**
     * Each value is written as a string: nested JobParams as their JSON text, JobParamsList
     * through toJsonString, and anything else through String.valueOf.
     */
    public static Bundle toBundle(JobParams pack) {
        Bundle bundle = new Bundle();
        ArrayList<String> numberedKeys = new ArrayList<>();
        for (String key : pack.keySet()) {
            Object value = pack.get(key);
            bundle.putString(key,
                    value instanceof JobParams ? ((JobParams) value).toJson().toString() : value instanceof JobParamsList ? ((JobParamsList) value).toJsonString() : String.valueOf(value));
            // A key counts as numbered when everything after its first character parses as an int.
            // For "k12" the substring "12" parses and the key is listed, while "key" throws
            // NumberFormatException and is skipped. A one-character key leaves an empty substring,
            // which also fails to parse.
            if (key != null) {
                try {
                    if (!key.isEmpty()) {
                        Integer.parseInt(key.substring(1));
                        numberedKeys.add(key);
                    }
                } catch (NumberFormatException e) {
                    // not a numbered key
                }
            }
        }
        JobParamsList keyList = new JobParamsList(numberedKeys);
        // The list of numbered keys is stored as a JSON string under the key returned by
        // Constants.a, next to the values; an empty list is still written.
        bundle.putString(Constants.a(""), keyList.toJsonString());
        return bundle;
    }

    /**
     * Map counterpart of toBundle, with the same string conversion of values and the same extra
     * numbered-key entry.
     */
    public static Map toMap(JobParams pack) {
        HashMap map = new HashMap<>();
        ArrayList<String> numberedKeys = new ArrayList<>();
        for (String key : pack.keySet()) {
            Object value = pack.get(key);
            map.put(key,
                    value instanceof JobParams ? ((JobParams) value).toJson().toString() : value instanceof JobParamsList ? ((JobParamsList) value).toJsonString() : String.valueOf(value));
            if (key != null) {
                try {
                    if (!key.isEmpty()) {
                        Integer.parseInt(key.substring(1));
                        numberedKeys.add(key);
                    }
                } catch (NumberFormatException e) {
                    // not a numbered key
                }
            }
        }
        JobParamsList keyList = new JobParamsList(numberedKeys);
        map.put(Constants.a(""), keyList.toJsonString());
        return map;
    }

    @Override
    public Object create(com.google.firebase.components.ComponentContainer container) {
        FirebaseInstanceId instanceId = container.get(FirebaseInstanceId.class);
        return new Registrar.zza();
    }

}
