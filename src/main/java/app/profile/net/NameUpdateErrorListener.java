/*
 * On a network error of the save request, hides the given progress bar and shows a TastyToast that
 * asks the user to check the internet connection. The toast uses the owner's context.
 */
package app.profile.net;

import android.view.View;
import android.widget.ProgressBar;

import com.sdsmdg.tastytoast.TastyToast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Listener executed on a network error.
 */
public final class NameUpdateErrorListener implements Response.ErrorListener {

    public final ContextHolder owner;
    public final ProgressBar progressBar;

    public NameUpdateErrorListener(ContextHolder owner, ProgressBar bar) {
        this.owner = owner;
        this.progressBar = bar;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progressBar.setVisibility(View.GONE);
        TastyToast.makeText(owner.context,
                "اتصال اینترنت را بررسی کنید .", 1, 6);
    }
}
