/*
 * Refills the profile screen's city spinner from a JSON array of objects, each with a "name". It
 * uses the spinone and spintwo layouts, and each reply replaces the earlier names.
 */
package app.profile.net;

import android.widget.ArrayAdapter;

import com.example.solrirex.Menu.Profile.Profile_user;
import com.example.solrirex.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

/**
 * Refills the city spinner from the loaded list of names.
 */
public final class ProfileCitiesListener implements Response.Listener {

    public final Profile_user profile;

    public ProfileCitiesListener(Profile_user profile) {
        this.profile = profile;
    }

    @Override
    public void onResponse(Object result) {
        JSONArray response = (JSONArray) result;
        // The list is cleared before the loop, so a reply never adds to old cities. An empty array
        // leaves the list empty and does not replace the spinner's adapter.
        profile.cityList.clear();
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject obj = response.getJSONObject(i);
                profile.cityList.add(obj.getString("name"));
                // The adapter is recreated and set after each name, so the last one set wraps the
                // complete list. An element that fails to parse is skipped.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(profile,
                        R.layout.spinone, profile.cityList);
                adapter.setDropDownViewResource(R.layout.spintwo);
                profile.citySpinner.setAdapter(adapter);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
