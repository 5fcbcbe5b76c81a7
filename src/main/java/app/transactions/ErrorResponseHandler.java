/*
 * Handles a failed Volley request by hiding the progress bar and showing a fixed Persian error
 * toast through the fetcher's Context.
 */
package app.transactions;

import android.view.View;
import android.widget.ProgressBar;

import com.sdsmdg.tastytoast.TastyToast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorResponseHandler implements Response.ErrorListener {

    public final TransactionFetcher fetcher;
    public final ProgressBar progressBar;

    public ErrorResponseHandler(TransactionFetcher fetcher, ProgressBar progressBar) {
        this.fetcher = fetcher;
        this.progressBar = progressBar;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progressBar.setVisibility(View.GONE);
        // The toast needs a Context, which comes from the fetcher passed in at construction.
        TastyToast.makeText(fetcher.context, "اطلاعاتی یافت نشد .", 1, 6);
    }

}
