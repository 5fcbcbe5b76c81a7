/*
 * Error callback for the waste-total request on Finish_solrirex. It touches only the screen's
 * progress bar and a toast, and leaves cost and passmandCode holding whatever they had.
 */
package requests;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.example.solrirex.Menu.Addpasmand.page_finish.Finish_solrirex;
import com.sdsmdg.tastytoast.TastyToast;

/** getpasssum.php failed: hides the bar and shows the connection toast. */
public final class PassSumErrorListener implements Response.ErrorListener {

    public final Finish_solrirex activity;

    public PassSumErrorListener(Finish_solrirex activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The bar is hidden first, so a failed total does not leave the order screen showing a
        // spinner.
        activity.progressBar.setVisibility(View.GONE);
        TastyToast.makeText(activity, "اتصال اینترنت را برسی کنید .", 1, 6);
    }
}
