/*
 * Appends each plan name from the reply to the screen's listTarh, then builds a fresh ArrayAdapter
 * over that list and sets it on spinerTarh.
 */
package requests;

import android.widget.ArrayAdapter;

import com.android.volley.Response;
import com.example.solrirex.Menu.Addpasmand.page_finish.Finish_solrirex;
import com.example.solrirex.R;

import org.json.JSONArray;
import org.json.JSONException;

/** spiner_tarh.php reply: the plan names ("name") fill listTarh and the plans spinner. */
public final class TarhListener implements Response.Listener<JSONArray> {

    public final Finish_solrirex activity;

    public TarhListener(Finish_solrirex activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        for (int i = 0; i < response.length(); i++) {
            try {
                // listTarh is appended to, not cleared. A row lacking "name" is skipped with its
                // stack trace and the loop goes on to the next row.
                activity.listTarh.add(response.getJSONObject(i).getString("name"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // ArrayAdapter wraps listTarh itself rather than a copy; onespiner draws the closed
        // spinner and twospiner1 its drop-down rows.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, R.layout.onespiner, activity.listTarh);
        adapter.setDropDownViewResource(R.layout.twospiner1);
        activity.spinerTarh.setAdapter(adapter);
    }
}
