/*
 * Volley error listener that ends the loading state by hiding the progress bar, then shows a
 * TastyToast asking the user to check the internet connection, using the shared ContextHolder's
 * context.
 */
package app.solrirex.address;

import android.view.View;
import android.widget.ProgressBar;

import com.sdsmdg.tastytoast.TastyToast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoInternetCallback implements Response.ErrorListener {
    public final ContextHolder holder;
    public final ProgressBar progressBar;

    public NoInternetCallback(ContextHolder holder, ProgressBar progressBar) {
        this.holder = holder;
        this.progressBar = progressBar;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The bar is hidden for every error kind, so the screen never stays in its loading state
        // after a failure.
        progressBar.setVisibility(View.GONE);
        TastyToast.makeText(holder.context, "اتصال اینترنت را بررسی کنید .", 1, 6);
    }
}
