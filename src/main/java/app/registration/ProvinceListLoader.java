/*
 * Fills the registration screen's province spinner, ostan, from nameList_ostan, which it builds
 * from the "name" of each object in a JSON array reply.
 */
package app.registration;

import android.view.View;
import android.widget.ArrayAdapter;

import com.example.solrirex.Login.Register_app;
import com.example.solrirex.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response.Listener;

public final class ProvinceListLoader implements Listener {
    public final Register_app registerActivity;

    public ProvinceListLoader(Register_app registerActivity) {
        this.registerActivity = registerActivity;
    }

    @Override
    public void onResponse(Object response) {

        JSONArray jsonarray = null;
        jsonarray = (JSONArray) response;
        // progras_sabt is hidden before parsing, so it goes away even when the array is empty or
        // no element parses.
        registerActivity.progras_sabt.setVisibility(View.GONE);

        for (int i = 0; i < jsonarray.length(); i++) {
            JSONObject obj = null;
            String name = null;
            try {
                obj = jsonarray.getJSONObject(i);
                name = obj.getString("name");
                // nameList_ostan is not cleared, so repeated replies append. After each name a new
                // adapter over the full list is set, and an element missing "name" is skipped by
                // the catch.
                registerActivity.nameList_ostan.add(name);
                ArrayAdapter arr = new ArrayAdapter(registerActivity, R.layout.spinone, registerActivity.nameList_ostan);
                arr.setDropDownViewResource(R.layout.spintwo);
                registerActivity.ostan.setAdapter(arr);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
