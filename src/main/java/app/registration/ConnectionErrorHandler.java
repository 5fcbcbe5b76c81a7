/*
 * Volley error callback that hides the supplied progress bar and shows a TastyToast through the
 * holder's context, whatever the error; the VolleyError itself is never inspected.
 */
package app.registration;

import android.view.View;
import android.widget.ProgressBar;

import com.sdsmdg.tastytoast.TastyToast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ConnectionErrorHandler  implements Response.ErrorListener {
    public final AppContextHolder holder;
    public final ProgressBar progressBar ;

    public ConnectionErrorHandler(AppContextHolder holder, ProgressBar progressBar) {
        this.holder = holder;
        this.progressBar = progressBar;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Hidden before the toast, so the spinner stops even if showing the toast fails.
        progressBar.setVisibility(View.GONE);
        TastyToast.makeText(holder.context,"اتصال اینترنت را بررسی کنید .",1,6);
    }
}
