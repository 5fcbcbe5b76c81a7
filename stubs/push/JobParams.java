// Stand-in for a PushPole SDK internal (the SDK is not served): the project's copy of its push code calls it; no screen reaches it.
package push;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The push SDK's message pack: string keys, values kept as given (nested packs and lists allowed). */
public class JobParams extends java.util.HashMap<String, Object> {
    public JobParams() {
    }

    public JobParams(Map<String, Object> params) {
        super(params);
    }

    public void putBoolean(String key, boolean value) {
        put(key, value);
    }

    public String getString(String key, String fallback) {
        Object value = get(key);
        return value == null ? fallback : value.toString();
    }

    public int getInt(String key, int fallback) {
        try {
            return Integer.parseInt(getString(key, null));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public boolean getBoolean(String key, boolean fallback) {
        Object value = get(key);
        return value == null ? fallback : Boolean.parseBoolean(value.toString());
    }

    public static JobParams fromJson(String json) throws JobParamsException {
        try {
            return of(new JSONObject(json));
        } catch (JSONException | NullPointerException e) {
            throw new JobParamsException(e);
        }
    }

    static JobParams of(JSONObject json) throws JSONException {
        JobParams params = new JobParams();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.get(key);
            params.put(key, value instanceof JSONObject ? of((JSONObject) value) : value instanceof JSONArray ? JobParamsList.fromJson((JSONArray) value) : value);
        }
        return params;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : entrySet()) {
                json.put(entry.getKey(), JobParamsList.toJsonValue(entry.getValue()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
