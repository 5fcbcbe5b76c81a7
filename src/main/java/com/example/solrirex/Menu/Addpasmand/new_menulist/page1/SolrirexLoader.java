/*
 * Builds and queues the GET request for items in a given province and city. Success goes to
 * ListLoadListener, and failure goes to an inline handler that hides the progress bar and shows a
 * toast. The callback is passed through untouched; only ListLoadListener uses it.
 */
package com.example.solrirex.Menu.Addpasmand.new_menulist.page1;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.sdsmdg.tastytoast.TastyToast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.JsonArrayRequest;
import util.RequestQueues;

public final class SolrirexLoader {

    /**
     * Used both for the error toast and to reach the request queue.
     */
    private Context context = null;

    public SolrirexLoader(Context context) {
        this.context = context;
    }
    void loadList(final LoadCallback listener, String ostan, String shahr, ProgressBar progressBar) {
        String url = "http://www.backend.example/solrirex/get_solrirex_new.php?ostan=" +ostan+"&shahr="+shahr;

        // encode spaces in the url
        url = url.replaceAll(" ", "%20");
        Request arrayRequest = new JsonArrayRequest(Request.Method.GET, url, null,
                new ListLoadListener(progressBar, listener), new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // The bar is hidden on failure as well, so loading does not appear to continue.
                progressBar.setVisibility(View.GONE);
                TastyToast.makeText(context, "\u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f .", 1, 6);
            }
        });


        // Timeout of 10000 ms with one retry at the same timeout.
        arrayRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));
        // queue the request
        RequestQueues.of(context).add(arrayRequest);

    }


    /**
     * Has no methods; ListLoadListener casts it to LoaderCallbackAdapter to reach the activity.
     */
    public interface LoadCallback {
    }

}
