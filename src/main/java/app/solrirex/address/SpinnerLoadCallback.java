/*
 * Fills the Addpasmand screen's type spinner from a JSON array response: each element's "name" is
 * appended to the screen's typeList, and the spinner is given an ArrayAdapter over that list with
 * separate closed and drop-down layouts.
 */
package app.solrirex.address;

import android.widget.ArrayAdapter;

import com.example.solrirex.Menu.Addpasmand.addrespasman.Addpasmand;
import com.example.solrirex.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public final class SpinnerLoadCallback implements Response.Listener {

    public final Addpasmand addpasmand;

    public SpinnerLoadCallback(Addpasmand addpasmand) {
        this.addpasmand = addpasmand;
    }

    @Override
    public void onResponse(Object response) {
        JSONArray jsonArray = (JSONArray) response;
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject data = jsonArray.getJSONObject(i);
                String type = data.getString("name");
                // typeList is appended to and never cleared here, so a second response adds every
                // name again as a duplicate.
                addpasmand.typeList.add(type);

                // A new adapter is built and set after each added name, so three elements reset
                // the spinner three times and it ends up showing all three; an element without
                // "name" is skipped by the catch and the loop goes on.
                ArrayAdapter adapter = new ArrayAdapter<>(
                        addpasmand,
                        R.layout.onespiner,
                        addpasmand.typeList
                );

                adapter.setDropDownViewResource(R.layout.twospiner1);
                addpasmand.typeSpinner.setAdapter(adapter);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
