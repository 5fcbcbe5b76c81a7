/*
 * Handles a JSON array reply by copying the province and city strings from its first element into
 * the activity's ostan and shahr fields.
 */
package app.address2;

import com.example.solrirex.Menu.Profile.addres.Add_adres.Add_addres_solrirex;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public final class CityProvinceListener implements Response.Listener {
    public final Add_addres_solrirex act;

    public CityProvinceListener(Add_addres_solrirex act) {
        this.act = act;


    }

    @Override
    public final void onResponse(Object obj) {
        JSONArray response = (JSONArray) obj;
        try {
            // An empty array or a missing key throws JSONException, which is only logged; if ostan
            // was already assigned before the failure, it keeps its new value.
            JSONObject jsonObject = response.getJSONObject(0);
            act.ostan = jsonObject.getString("ostan");
            act.shahr = jsonObject.getString("shahr");

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }
}
