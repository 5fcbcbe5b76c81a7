/*
 * On a failed bill look-up, makes the progress bar invisible and shows a TastyToast asking the
 * user to check the connection. The toast uses the fetcher's context.
 */
package bills;

import android.view.View;
import android.widget.ProgressBar;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sdsmdg.tastytoast.TastyToast;

/**
 * Error path of the bill look-up: hides the progress bar and shows a toast.
 */
public final class QabzErrorHandler implements Response.ErrorListener {
    public final QabzFetcher fetcher;
    public final ProgressBar progressBar;

    public QabzErrorHandler(QabzFetcher fetcher, ProgressBar progressBar) {
        this.fetcher = fetcher;
        this.progressBar = progressBar;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // INVISIBLE keeps the bar's space in the layout, unlike GONE, so the surrounding views do
        // not shift.
        progressBar.setVisibility(View.INVISIBLE);
        TastyToast.makeText(fetcher.context, "اتصال اینترنت را برسی کنید .", 1, 6);
    }
}
