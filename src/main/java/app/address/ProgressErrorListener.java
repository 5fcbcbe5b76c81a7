/*
 * A Volley error listener that only hides the given progress bar and does not report the error.
 */
package app.address;

import android.view.View;
import android.widget.ProgressBar;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ProgressErrorListener implements Response.ErrorListener {
    public final ProgressBar progressBar;

    public ProgressErrorListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        progressBar.setVisibility(View.GONE);
    }
}
