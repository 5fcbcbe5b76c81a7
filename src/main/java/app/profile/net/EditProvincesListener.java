/*
 * Fills the edit screen's province spinner from a JSON array of objects holding a "name". It hides
 * the province progress bar as soon as the reply arrives.
 */
package app.profile.net;

import android.view.View;
import android.widget.ArrayAdapter;

import com.example.solrirex.Menu.Profile.Virayesh;
import com.example.solrirex.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

/** Listener to populate provinces for edit screen.*/
public final class EditProvincesListener implements Response.Listener {

    public final Virayesh virayesh;

    public EditProvincesListener(Virayesh virayesh) {
        this.virayesh = virayesh;
    }

    @Override
    public void onResponse(Object result) {
        JSONArray response = (JSONArray) result;
        // The bar is hidden before parsing, so it goes away even when the array is empty or every
        // element fails.
        virayesh.provinceProgress.setVisibility(View.GONE);
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject obj = response.getJSONObject(i);
                // provinceList is not cleared here, so names are added after any it already holds.
                // An element missing "name" throws JSONException, which is caught, and the loop
                // goes on to the next index.
                virayesh.provinceList.add(obj.getString("name"));
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(virayesh,
                        R.layout.onespiner, virayesh.provinceList);
                adapter.setDropDownViewResource(R.layout.twospiner1);
                virayesh.provinceSpinner.setAdapter(adapter);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
