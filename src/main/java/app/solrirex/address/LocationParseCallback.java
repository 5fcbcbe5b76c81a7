/*
 * Volley listener that copies province and city from the first object of a JSON array response
 * into the Addpasmand screen's province and city fields.
 */
package app.solrirex.address;

import com.example.solrirex.Menu.Addpasmand.addrespasman.Addpasmand;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public final class LocationParseCallback implements Response.Listener {

    public final Addpasmand addpasmand;

    public LocationParseCallback(Addpasmand addpasmand) {
        this.addpasmand = addpasmand;
    }

    @Override
    public void onResponse(Object response) {
        JSONArray jsonArray = (JSONArray) response;
        try {
            // Only index 0 is read. An empty array or a missing key throws JSONException, which is
            // printed; if only "shahr" is missing, province has already been updated while city
            // keeps its old value.
            JSONObject locationData = jsonArray.getJSONObject(0);

            this.addpasmand.province = locationData.getString("ostan");
            this.addpasmand.city = locationData.getString("shahr");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
