/*
 * Fills the legal registration screen's province spinner from a JSON array of objects holding a
 * "name". It hides sabtProgress as soon as the reply comes back.
 */
package app.registration;

import android.view.View;
import android.widget.ArrayAdapter;

import com.example.solrirex.Login.Register_app_hoqoqi;
import com.example.solrirex.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response.Listener;

public final class LegalProvinceListLoader implements Listener {
    public final Register_app_hoqoqi legalActivity;

    public LegalProvinceListLoader(Register_app_hoqoqi legalActivity) {
        this.legalActivity = legalActivity;
    }

    @Override
    public void onResponse(Object response) {
        JSONArray jsonarray = null;
        jsonarray = (JSONArray) response;
        // The bar is hidden before the loop, so it disappears even for an empty array or elements
        // that all fail.
        legalActivity.sabtProgress.setVisibility(View.GONE);

        for (int i = 0; i < jsonarray.length(); i++) {
            JSONObject obj = null;
            String name = null;
            try {
                obj = jsonarray.getJSONObject(i);
                name = obj.getString("name");
                // provinceList is not cleared, so names add to any already there. An adapter over
                // the whole list is set after each name, and a JSONException for one element skips
                // only that element.
                legalActivity.provinceList.add(name);
                ArrayAdapter arr = new ArrayAdapter(legalActivity, R.layout.onespiner, legalActivity.provinceList);
                arr.setDropDownViewResource(R.layout.twospiner1);
                legalActivity.provinceSpinner.setAdapter(arr);

            } catch (JSONException e) {
                e.printStackTrace();

            }
        }
    }
}
