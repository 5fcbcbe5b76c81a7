/*
 * Fetches the price list for a province and city. It sends a GET request whose success goes to
 * ListResponseHandler and whose failure hides the spinner and builds an error toast.
 */
package com.example.solrirex.Menu.listqeymat;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import util.RequestQueues;
import com.sdsmdg.tastytoast.TastyToast;

import org.json.JSONArray;

public final class ListLoader {
    public Context context;

    public ListLoader(Context context) {
        this.context = context;
    }

    /**
     * This interface declares no methods. ListResponseHandler casts it back to ListLoadCallback to
     * reach the activity.
     */
    public interface LoadCallback {
    }

    public final void loadList(ListLoader.LoadCallback callback, String ostan, String shahr, ProgressBar progressBar) {

        // ostan and shahr are inserted without URL encoding, exactly as the profile response
        // supplied them.
        String url = "https://api.example/solrirex/get_list_new.php?ostan=" + ostan + "&shahr=" + shahr;

        // Sending the GET request
        Request<JSONArray> jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, url, null,
                new ListResponseHandler(progressBar, callback),
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The spinner is hidden on failure so it does not keep spinning after the
                        // request has given up.
                        progressBar.setVisibility(View.GONE);
                        TastyToast.makeText(context, "اتصال اینترنت را برسی کنید .", 1, 6);
                    }
                });

        // Retry policy
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(10000, 1, 1.0f);
        // Allows a 10-second timeout with one retry, shorter than the 30 seconds used for the
        // profile request.
        jsonArrayRequest.setRetryPolicy(retryPolicy);
        RequestQueues.of(context).add(jsonArrayRequest);
    }
}
