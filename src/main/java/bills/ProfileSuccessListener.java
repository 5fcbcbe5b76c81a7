/*
 * Reads the first profile object of the reply into pardakh_qabz2's phone, balance and full name,
 * then shows them in the name, phone and wallet views.
 */
package bills;

import com.android.volley.Response;
import com.example.solrirex.Menu.kif_pol.qabz.pardakh_qabz2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills pardakh_qabz2 with the payer's name, phone and balance from profile.php.
 */
public final class ProfileSuccessListener implements Response.Listener<JSONArray> {

    public final pardakh_qabz2 owner;

    public ProfileSuccessListener(pardakh_qabz2 owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            // Only index 0 is read. An empty array throws JSONException here, which is caught, so
            // nothing is set or shown.
            JSONObject jsonObject = response.getJSONObject(0);
            owner.phone = jsonObject.getString("phone");
            // The balance arrives as a string and is parsed to int. Only JSONException is caught
            // below, so a non-integer value ends in NumberFormatException. For example, "1500"
            // gives mojodi3 1500, shown as "1500".
            owner.mojodi3 = Integer.parseInt(jsonObject.getString("movjodi"));
            owner.name = jsonObject.getString("name") + " " + jsonObject.getString("family");
            owner.kif_name.setText(owner.name);
            owner.phoneText.setText(owner.phone);
            owner.kif.setText(owner.mojodi3 + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
