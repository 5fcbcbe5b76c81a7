package app.transaction;

import android.view.View;
import android.widget.ProgressBar;

import com.sdsmdg.tastytoast.TastyToast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error callback of the transactions request: hides the progress bar and shows a toast
 *
 */
public final class EmptyResultCallback implements Response.ErrorListener {

    public final ContextHolder owner; // Holds the context used for the toast
    public final ProgressBar progressBar; // Progress bar which show the loading process

    public EmptyResultCallback(ContextHolder owner, ProgressBar progressBar) {
        this.owner = owner;
        this.progressBar = progressBar;
    }

    /**
     * This callback and the success callback both hide the progress bar, so loading ends whichever
     * one fires.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        progressBar.setVisibility(View.GONE);
        TastyToast.makeText(owner.context, "اطلاعاتی یافت نشد .", 1, 6);
    }

}
