package app.transaction;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.solrirex.Menu.kif_pol.Trakonesh;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

/**
 * Success callback of the transactions request: parses the items and shows them in the list
 *
 */
public final class TransactionsLoadCallback implements Response.Listener {

    public final ContextHolder.ContextListener owner; // Listener whose screen shows the items
    public final ProgressBar progressBar; // The progress bar which indicates loading process

    @Override
    public final void onResponse(Object response) {
        // The response must be a JSONArray, otherwise this cast throws.
        JSONArray server_response = (JSONArray) response;
        // Hidden before parsing, so it also disappears for an empty array.
        progressBar.setVisibility(View.GONE);

        ArrayList<TransactionItem> items = new ArrayList<>();

        for (int i = 0; i < server_response.length(); i++) {

            TransactionItem transactionItem = new TransactionItem();

            // An item that lacks a key is left out of the list.
            try {

                JSONObject jobject = server_response.getJSONObject(i);

                jobject.getString("id");

                transactionItem.name = jobject.getString("name");

                jobject.getString("phone");

                transactionItem.amount = jobject.getString("hazine");

                jobject.getString("send_code");

                transactionItem.date = jobject.getString("tarikh");

                transactionItem.time = jobject.getString("zaman");
                transactionItem.paymentCode = jobject.getString("code_pay");


            } catch (JSONException e) {
                e.printStackTrace();
                continue;
            }
            items.add(transactionItem);
        }

        // Show the items in the host screen's list
        Trakonesh.Loader.ResultListener listener = (Trakonesh.Loader.ResultListener) owner;
        listener.parent.host.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The host screen doubles as the adapter's inflation context, and each success replaces
        // the previous adapter.
        listener.parent.host.shopAdapter = new TransactionAdapter(listener.parent.host, items);
        listener.parent.host.recyclerView.setAdapter(listener.parent.host.shopAdapter);

    }

    public TransactionsLoadCallback(ProgressBar progressBar, ContextHolder.ContextListener owner) {
        this.progressBar = progressBar;
        this.owner = owner;
    }

}
