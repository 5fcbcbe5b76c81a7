/*
 * Volley success callback for the transactions request. It expects a JSONArray, hides the progress
 * bar, turns each element into a Transaction, and installs a new TransactionAdapter on the owning
 * Trakonesh screen's RecyclerView. An element missing any required key is logged and skipped, so
 * the list can be shorter than the array. The screen is reached by casting parent to
 * Trakonesh.TransactionsLoader.LoadCallback and following its loader to screen.
 */
package app.transactions.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.solrirex.Menu.kif_pol.Trakonesh;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public final class TransactionsLoadHandler implements Response.Listener {
    public final ProgressBar progressBar;
    public final ContextHolder.LoadListener parent;

    public TransactionsLoadHandler(ProgressBar progressBar, ContextHolder.LoadListener parent) {
        this.progressBar = progressBar;
        this.parent = parent;
    }

    @Override
    public final void onResponse(Object response) {

        // A response that is not a JSONArray throws ClassCastException here, before the progress
        // bar is hidden.
        final JSONArray array = (JSONArray) response;

        progressBar.setVisibility(View.GONE);


        Transaction transaction;
        JSONObject o;

        final ArrayList<Transaction> transactions = new ArrayList<>();
        // One entry per array element that has every key.
        for (int i = 0; i < array.length(); i++) {
            // A new Transaction for each element means a skipped element never passes partly
            // filled fields into the list.
            transaction = new Transaction();
            try {
                o = array.getJSONObject(i);
                // "id" and "phone" are read but not kept; a missing key leaves the element out
                o.getString("id");
                transaction.name = o.getString("name");
                o.getString("phone");
                transaction.amount = o.getString("komak");
                transaction.date = o.getString("date");
                transaction.time = o.getString("zaman");
                // For example, an element with every key except code gets name, amount, date and
                // time set, then throws here; continue skips the add, so the element never
                // appears.
                transaction.code = o.getString("code");

            } catch (JSONException e) {
                e.printStackTrace();
                continue;
            }
            transactions.add(transaction);
        }

        // the activity that owns the loader this callback belongs to
        Trakonesh page = ((Trakonesh.TransactionsLoader.LoadCallback) parent).loader.screen;
        // A span count of 1 with VERTICAL orientation gives a single-column list.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        page.recyclerView.setLayoutManager(manager);
        // The adapter is stored on the screen as well as set on it, and it uses the screen as its
        // Context for inflating rows.
        page.charityAdapter = new TransactionAdapter(page, transactions);
        page.recyclerView.setAdapter(page.charityAdapter);
    }
}
