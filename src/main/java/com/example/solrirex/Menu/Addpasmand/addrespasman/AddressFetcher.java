/*
 * Asks the backend through Volley for the saved addresses of a phone in a city, returned as a JSON
 * array. fetchAddresses builds the GET request and pairs it with two listeners.
 * AddressResponseListener hides the progress bar and passes the parsed items to the callback, and
 * AddressErrorListener only hides the bar.
 */
package com.example.solrirex.Menu.Addpasmand.addrespasman;

import android.content.Context;
import android.widget.ProgressBar;

import java.util.List;

import app.address.AddresItem;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import com.android.volley.toolbox.JsonArrayRequest;
import util.RequestQueues;

public final class AddressFetcher {
    public Context context;  // Context used to send the request

    public AddressFetcher(Context context) {
        this.context = context;
    }

    /**
     * Runs once per successful response with every parsed item, which may be an empty list.
     */
    public interface AddressCallback {
        void onAddressesLoaded(List<AddresItem> addresses);
    }


    public final void fetchAddresses(final AddressCallback callback, ProgressBar progressBar, String phone, String shahr) {
        // Only spaces are escaped. phone and shahr must not contain other characters that need URL
        // encoding, such as & or #.
        String url = "https://backend.example/solrirex/get_adres_new.php?code=" + phone + "&shahr=" + shahr;
        url = url.replaceAll(" ", "%20");

            JsonArrayRequest jsonrequest = new JsonArrayRequest(Request.Method.GET,
                    url,
                    null,
                    new AddressResponseListener(progressBar, callback),
                    new AddressErrorListener(progressBar));

            // Timeout of 10000 ms and one retry. The backoff multiplier of 1 adds 10000 × 1 to the
            // timeout, so the retry waits up to 20000 ms.
            jsonrequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1f));

            // Volley delivers the result to the listeners later; this method returns at once.
            RequestQueues.of(context).add(jsonrequest);

    }
}
