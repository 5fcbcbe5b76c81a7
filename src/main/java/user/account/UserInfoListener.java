package user.account;

import com.example.solrirex.Menu.kif_pol.kheyriye.komak;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import response.ResponseCallbacks;

public final class UserInfoListener implements ResponseCallbacks.Listener {

    public final komak owner;

    public UserInfoListener(komak owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Object result) {
        JSONArray response = (JSONArray) result;
        try {
            JSONObject jsonObject = response.getJSONObject(0);
            owner.phone = jsonObject.getString("phone");
            owner.balance = Integer.parseInt(jsonObject.getString("movjodi"));
            owner.balanceText.setText("موجودی شما " + owner.balance + "");
            owner.name = jsonObject.getString("name");
            owner.family = jsonObject.getString("family");
            owner.fullName = owner.name + " " + owner.family;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
