package sharzhuser;

import android.view.View;
import android.widget.ProgressBar;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sdsmdg.tastytoast.TastyToast;

/**
 * Handles a failed top-up list request by hiding the progress bar and telling the user nothing was
 * found.
 */
public final class SharzhuserErrorHandler implements Response.ErrorListener {

    public final SharzhuserFetcher fetcher;
    public final ProgressBar progressBar;

    public SharzhuserErrorHandler(SharzhuserFetcher fetcher, ProgressBar progressBar) {
        this.fetcher = fetcher;
        this.progressBar = progressBar;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progressBar.setVisibility(View.GONE);
        TastyToast.makeText(fetcher.context, "اطلاعاتی یافت نشد .", 1, 6);
    }

}
