/*
 * Refills the edit screen's city spinner from a JSON array of objects, each holding a "name". Each
 * reply replaces the names the spinner showed before.
 */
package app.profile.net;

import android.widget.ArrayAdapter;

import com.example.solrirex.Menu.Profile.Virayesh;
import com.example.solrirex.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

/** Refills the city spinner on the edit screen. */
public final class EditCitiesListener implements Response.Listener {

    public final Virayesh virayesh;

    public EditCitiesListener(Virayesh virayesh) {
        this.virayesh = virayesh;
    }

    @Override
    public void onResponse(Object result) {
        JSONArray response = (JSONArray) result;
        // The list is cleared first so a new reply replaces the old names instead of adding to
        // them. An empty array leaves the list empty and sets no new adapter.
        virayesh.cityList.clear();
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject obj = response.getJSONObject(i);
                virayesh.cityList.add(obj.getString("name"));
                // A new adapter is built and set after every added name, so the spinner ends on
                // one over the full list. An element without "name" is skipped by the catch.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(virayesh,
                        R.layout.onespiner, virayesh.cityList);
                adapter.setDropDownViewResource(R.layout.twospiner1);
                virayesh.citySpinner.setAdapter(adapter);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
