/*
 * Handles a failed address request by hiding the progress bar. The error is discarded and no
 * callback is called, so the caller gets no list at all.
 */
package com.example.solrirex.Menu.Addpasmand.addrespasman;

import android.view.View;
import android.widget.ProgressBar;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class AddressErrorListener implements Response.ErrorListener {

    public final ProgressBar progressBar;

    public AddressErrorListener(final ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        progressBar.setVisibility(View.GONE);
    }
}
