/*
 * Volley error callback for the transactions request. It hides the progress bar and shows a
 * TastyToast with a fixed Persian message, whatever the error.
 */
package app.transactions.ui;

import android.view.View;
import android.widget.ProgressBar;

import com.sdsmdg.tastytoast.TastyToast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class LoadFailureHandler implements Response.ErrorListener {
    public final ProgressBar progressBar;
    public final ContextHolder context;

    public LoadFailureHandler(ContextHolder context,ProgressBar progressBar) {
        this.context = context;
        this.progressBar = progressBar;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        progressBar.setVisibility(View.GONE);
        // The context is read from the holder when the error arrives, not when this handler is
        // built.
        TastyToast.makeText(context.context, "اطلاعاتی یافت نشد .", 1, 6);
    }
}
