/*
 * Response listener that copies the province and city from a loaded record into the edit screen's
 * two text fields.
 */
package app.profile.net;

import com.example.solrirex.Menu.Profile.Virayesh;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

/** Shows the loaded province and city on the edit screen. */
public final class EditCityLoadListener implements Response.Listener {

    public final Virayesh virayesh;

    public EditCityLoadListener(Virayesh virayesh) {
        this.virayesh = virayesh;
    }

    @Override
    public void onResponse(Object result) {
        // The request must deliver a JSONArray, or this cast throws ClassCastException.
        JSONArray response = (JSONArray) result;
        try {
            // Only the first record is used. An empty array or a missing key throws JSONException,
            // which is only logged, and the fields keep their previous text.
            JSONObject obj = response.getJSONObject(0);
            virayesh.provinceText.setText(obj.getString("ostan"));
            virayesh.cityText.setText(obj.getString("shahr"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
