/*
 * Fills the home_quaneren screen's balance and name fields from the first object of a JSON array
 * reply.
 */
package app.quaneren;

import com.example.solrirex.Menu.kif_pol.quaneren.home_quaneren;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public final class ProfileResponseListener implements Response.Listener {
    public final home_quaneren screen;

    public ProfileResponseListener(home_quaneren screen) {
        this.screen = screen;
    }

    @Override
    public final void onResponse(Object result) {
        JSONArray response = (JSONArray) result;
        try {

            // An empty array throws here and is caught, so the screen keeps its previous values.
            JSONObject jsonObject = response.getJSONObject(0);

            // The value is discarded, but a reply without tedad_code throws here, before any
            // screen field is set. By contrast, trakonesh below is read after those fields are
            // set.
            jsonObject.getString("tedad_code");


            screen.balanceText = jsonObject.getString("movjodi");
            screen.userName = jsonObject.getString("name");
            screen.family = jsonObject.getString("family");

            screen.fullName = screen.userName + " " + screen.family;

            jsonObject.getString("trakonesh");

        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
    }
}
