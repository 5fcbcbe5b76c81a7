/*
 * Parses a Volley JSON array response into Transaction objects and shows them in the Trakonesh
 * screen's list. The progress bar is hidden first, then each array element is read into a
 * Transaction, and an element that fails to parse is logged and skipped. The given listener is
 * then cast to TrakoneshFetchListener so the handler can reach the screen through its loader, give
 * the RecyclerView a one-column layout, and install a new TransactionAdapter built from the parsed
 * list.
 */
package app.transactions;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.solrirex.Menu.kif_pol.Trakonesh;
import com.example.solrirex.Menu.kif_pol.TrakoneshFetchListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public final class TransactionsResponseHandler implements Response.Listener {

    public final ProgressBar progressBar;
    public final TransactionFetcher.FetchListener listener;

    public TransactionsResponseHandler(ProgressBar progressBar, TransactionFetcher.FetchListener listener) {
        this.progressBar = progressBar;
        this.listener = listener;
    }

    @Override
    public void onResponse(Object response) {
        // The response must be a JSONArray; any other type fails this cast before the progress bar
        // is hidden.
        JSONArray jsonArray = (JSONArray) response;
        progressBar.setVisibility(View.GONE);

        List<Transaction> ms = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            Transaction m = new Transaction();
            // An element that lacks a key is left out of the list.
            try {
                JSONObject obj = jsonArray.getJSONObject(i);
                // The id and phone values are thrown away; reading them only makes a missing key
                // raise JSONException, so the element is skipped.
                obj.getString("id");
                m.name = obj.getString("name");
                m.bill = obj.getString("qabz");
                m.cost = obj.getString("hazine");
                obj.getString("phone");
                m.time = obj.getString("zaman");
                m.date = obj.getString("date");
                m.trackingCode = obj.getString("coding");
            } catch (JSONException e) {
                e.printStackTrace();
                continue;
            }
            // Only reached once all eight keys were read, so a partly filled Transaction is never
            // added.
            ms.add(m);
        }

        // The listener belongs to the Trakonesh screen; show the list there.
        TrakoneshFetchListener callback = (TrakoneshFetchListener) listener;
        // One span in vertical orientation makes the staggered grid lay out as a single column.
        callback.loader.screen.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        Trakonesh trakonesh = callback.loader.screen;
        // Each response builds a fresh adapter, replacing the screen's earlier one; an empty array
        // shows an empty list. The screen is passed as the adapter's Context.
        trakonesh.transactionAdapter = new TransactionAdapter(trakonesh, ms);
        trakonesh.recyclerView.setAdapter(trakonesh.transactionAdapter);
    }

}
