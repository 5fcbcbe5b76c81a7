package trakonesh;

import android.view.View;
import android.widget.ProgressBar;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sdsmdg.tastytoast.TastyToast;

/**
 * Handles a failed withdrawal list request by hiding the progress bar and telling the user nothing was
 * found.
 */
public final class TrakoneshErrorHandler implements Response.ErrorListener {

    public final TrakoneshFetcher fetcher;
    public final ProgressBar progressBar;

    public TrakoneshErrorHandler(TrakoneshFetcher fetcher, ProgressBar progressBar) {
        this.fetcher = fetcher;
        this.progressBar = progressBar;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progressBar.setVisibility(View.GONE);
        TastyToast.makeText(fetcher.context, "اطلاعاتی یافت نشد .", 1, 6);
    }

}
