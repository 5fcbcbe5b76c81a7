/*
 * Fills the komak owner's phone, balance, name, family and combined name from the first object of
 * a JSON array reply, and shows the balance text in kif.
 */
package user.account;

import com.example.solrirex.Menu.kif_pol.kheyriye.komak;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public final class UserInfoListener implements Response.Listener {

    public final komak owner;

    public UserInfoListener(komak owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Object result) {
        JSONArray response = (JSONArray) result;
        try {
            // An empty array or a missing key throws JSONException, which is only printed, and any
            // fields already set keep their new values.
            JSONObject jsonObject = response.getJSONObject(0);
            owner.kif_phone = jsonObject.getString("phone");
            // A non-numeric balance throws NumberFormatException, which the JSONException catch
            // does not handle.
            owner.mojodi3 = Integer.parseInt(jsonObject.getString("movjodi"));
            owner.kif.setText("موجودی شما " + owner.mojodi3 + "");
            owner.name = jsonObject.getString("name");
            owner.family = jsonObject.getString("family");
            owner.kif_name = owner.name + " " + owner.family;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
