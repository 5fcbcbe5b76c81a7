/*
 * Handles a failed Volley request by hiding the given progress bar and then showing a TastyToast
 * with a fixed message. The toast's context is read from the shared holder when the failure
 * arrives, so it uses whatever context the holder has at that moment.
 */
package app.address2;

import android.view.View;
import android.widget.ProgressBar;

import com.sdsmdg.tastytoast.TastyToast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoInternetProgressListener implements Response.ErrorListener {
    public final ContextHolder holder;
    public final ProgressBar loadingBar;

    public NoInternetProgressListener(ContextHolder holder, ProgressBar loadingBar) {
        this.holder = holder;
        this.loadingBar = loadingBar;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        loadingBar.setVisibility(View.GONE);
        TastyToast.makeText(holder.context, "\u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f .", 1, 6);

    }

}
