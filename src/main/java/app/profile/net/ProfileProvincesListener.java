/*
 * Fills the profile screen's province spinner from a JSON array of objects holding a "name". The
 * province progress bar is hidden once any reply arrives.
 */
package app.profile.net;

import android.view.View;
import android.widget.ArrayAdapter;

import com.example.solrirex.Menu.Profile.Profile_user;
import com.example.solrirex.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

/**
 * Fills the province spinner from the loaded list of names.
 */
public final class ProfileProvincesListener implements Response.Listener {

    public final Profile_user profile;

    public ProfileProvincesListener(Profile_user profile) {
        this.profile = profile;
    }

    @Override
    public void onResponse(Object result) {
        JSONArray response = (JSONArray) result;
        // The bar is hidden before parsing, so an empty array or one with no valid element still
        // clears it.
        profile.provinceProgress.setVisibility(View.GONE);
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject obj = response.getJSONObject(i);
                // provinceList is never cleared here, so a second reply appends its names after
                // the first. A new adapter is set after each name; an element lacking "name" is
                // skipped through the catch.
                profile.provinceList.add(obj.getString("name"));
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(profile,
                        R.layout.spinone, profile.provinceList);
                adapter.setDropDownViewResource(R.layout.spintwo);
                profile.provinceSpinner.setAdapter(adapter);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
