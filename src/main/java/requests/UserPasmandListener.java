/*
 * Turns each JSON row into a PasmandItem holding only name and qeymat, then builds the order
 * screen's list. It reaches the screen by casting the progress bar's context, finds recy_fin, and
 * sets a new non-clickable PasmandAdapter on it, replacing any earlier adapter.
 */
package requests;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Response;
import com.example.solrirex.Menu.Addpasmand.page_finish.Finish_solrirex;
import com.example.solrirex.R;

import java.util.ArrayList;

import adapters.PasmandAdapter;
import model.PasmandItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * get_solrirex_usertaj.php reply: the waste the user has chosen ("name", "qeymat" per row), shown
 * in the order screen's list. The progress bar belongs to that screen, so its context is the screen.
 */
public final class UserPasmandListener implements Response.Listener<JSONArray> {

    public final ProgressBar progressBar;
    public final UserPasmandCallback callback;

    public UserPasmandListener(ProgressBar progressBar, UserPasmandCallback callback) {
        this.progressBar = progressBar;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONArray response) {
        progressBar.setVisibility(View.GONE);
        ArrayList<PasmandItem> items = new ArrayList<>();
        for (int i = 0; i < response.length(); i++) {
            PasmandItem item = new PasmandItem();
            try {
                JSONObject obj = response.getJSONObject(i);
                item.name = obj.getString("name");
                item.qeymat = obj.getInt("qeymat");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A row that fails to parse is still added: with a null name and qeymat 0, or with its
            // name and qeymat 0 when only "qeymat" fails.
            items.add(item);
        }
        // Precondition: the bar's context must be the Finish_solrirex itself; any other context,
        // such as a wrapper, makes this cast throw ClassCastException.
        Finish_solrirex activity = (Finish_solrirex) progressBar.getContext();
        activity.recyclerView = activity.findViewById(R.id.recy_fin);
        activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        activity.safkarbarAdapter = new PasmandAdapter(activity, items);
        // clickable is set before the adapter reaches the RecyclerView, so the very first bind
        // already sees false.
        activity.safkarbarAdapter.clickable = false;
        activity.recyclerView.setAdapter(activity.safkarbarAdapter);
    }
}
