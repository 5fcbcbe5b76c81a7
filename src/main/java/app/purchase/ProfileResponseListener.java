/*
 * Fills the purchase sheet's profile fields from the first object of the JSON array returned by
 * the profile request.
 */
package app.purchase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public final class ProfileResponseListener implements Response.Listener {
    public final PurchaseBottomSheet sheet;

    public ProfileResponseListener(PurchaseBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onResponse(Object response) {
        JSONArray jArray = (JSONArray) response;
        try {
            // An empty array throws JSONException here, leaving every field unchanged.
            JSONObject jObject = jArray.getJSONObject(0);
            sheet.phone = jObject.getString("phone");
            // movjodi is read as a string and parsed to an int; a value of "50000" sets balance to
            // 50000.
            sheet.balance = Integer.parseInt(jObject.getString("movjodi"));
            sheet.firstName = jObject.getString("name");
            sheet.lastName = jObject.getString("family");
            sheet.fullName = sheet.firstName + " " + sheet.lastName;
        } catch (JSONException e) {
            // Fields are assigned in order, so a missing key stops partway: a missing name leaves
            // phone and balance updated but the names at their previous values.
            e.printStackTrace();
        }
    }
}
