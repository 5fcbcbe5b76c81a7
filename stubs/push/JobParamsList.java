// Stand-in for a PushPole SDK internal (the SDK is not served): the project's copy of its push code calls it; no screen reaches it.
package push;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The push SDK's list pack: a list of values that turns into a JSON array. */
public class JobParamsList extends ArrayList<Object> {
    public static int f;

    public JobParamsList(ArrayList<String> items) {
        super(items);
    }

    public static JobParamsList fromJson(JSONArray json) throws JSONException {
        JobParamsList list = new JobParamsList(new ArrayList<>());
        for (int i = 0; i < json.length(); i++) {
            Object value = json.get(i);
            list.add(value instanceof JSONObject ? JobParams.of((JSONObject) value) : value instanceof JSONArray ? fromJson((JSONArray) value) : value);
        }
        return list;
    }

    static Object toJsonValue(Object value) {
        if (value instanceof JobParams) {
            return ((JobParams) value).toJson();
        }
        if (value instanceof JobParamsList) {
            JSONArray json = new JSONArray();
            for (Object item : (JobParamsList) value) {
                json.put(toJsonValue(item));
            }
            return json;
        }
        return value;
    }

    public String toJsonString() {
        return toJsonValue(this).toString();
    }
}
