/*
 * Error listener for the purchase POST that restores the submit button, hides the progress bar and
 * shows a toast using the context captured when the request was made.
 */
package app.purchase;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.sdsmdg.tastytoast.TastyToast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class RegisterErrorListener implements Response.ErrorListener {
    public final ContextHolder contextHolder;
    public final Button retryButton;
    public final ProgressBar progressBar;

    public RegisterErrorListener(ContextHolder contextHolder, Button retryButton, ProgressBar progressBar) {
        this.contextHolder = contextHolder;
        this.retryButton = retryButton;
        this.progressBar = progressBar;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Undoes the swap made at submit time so the user can try again.
        retryButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        TastyToast.makeText(contextHolder.context, "اتصال اینترنت را بررسی کنید .", 1, 6);
    }
}
