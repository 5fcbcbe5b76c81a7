package requests;

import com.android.volley.Response;
import com.example.solrirex.Menu.Addpasmand.page_finish.Finish_solrirex;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * profile.php reply on the order screen: the user's name and family name are shown and kept as
 * the name sent with the order.
 */
public final class ProfileListener implements Response.Listener<JSONArray> {

    public final Finish_solrirex activity;

    public ProfileListener(Finish_solrirex activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            JSONObject profile = response.getJSONObject(0);
            activity.familyName = profile.getString("name") + " " + profile.getString("family");
            activity.nameKhanevadegi.setText(activity.familyName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
