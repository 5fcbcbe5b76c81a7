// Stand-in for a PushPole SDK internal (the SDK is not served): the project's copy of its push code calls it; no screen reaches it.
package y8;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The push SDK's list pack: a list of values that turns into a JSON array. */
public class d_2 extends ArrayList<Object> {
    public static int f;

    public d_2(ArrayList<String> items) {
        super(items);
    }

    public static d_2 f(JSONArray json) throws JSONException {
        d_2 list = new d_2(new ArrayList<>());
        for (int i = 0; i < json.length(); i++) {
            Object value = json.get(i);
            list.add(value instanceof JSONObject ? JobParams.of((JSONObject) value) : value instanceof JSONArray ? f((JSONArray) value) : value);
        }
        return list;
    }

    static Object toJsonValue(Object value) {
        if (value instanceof JobParams) {
            return ((JobParams) value).toJson();
        }
        if (value instanceof d_2) {
            JSONArray json = new JSONArray();
            for (Object item : (d_2) value) {
                json.put(toJsonValue(item));
            }
            return json;
        }
        return value;
    }

    public String a() {
        return toJsonValue(this).toString();
    }
}
