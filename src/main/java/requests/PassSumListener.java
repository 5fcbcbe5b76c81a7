package requests;

import android.view.View;

import com.android.volley.Response;
import com.example.solrirex.Menu.Addpasmand.page_finish.Finish_solrirex;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * getpasssum.php reply: the cost of the user's waste ("hazine") and its codes ("passmand"), which
 * the confirm dialog shows and checks.
 */
public final class PassSumListener implements Response.Listener<JSONArray> {

    public final Finish_solrirex activity;

    public PassSumListener(Finish_solrirex activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        activity.progressBar.setVisibility(View.GONE);
        try {
            JSONObject sum = response.getJSONObject(0);
            activity.cost = sum.getInt("hazine");
            activity.passmandCode = sum.getString("passmand");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
