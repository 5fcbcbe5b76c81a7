/*
 * Error callback for the chosen-waste list. It needs only the progress bar, which it hides, and it
 * takes the toast's context from that bar's view.
 */
package requests;

import android.view.View;
import android.widget.ProgressBar;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sdsmdg.tastytoast.TastyToast;

/** get_solrirex_usertaj.php failed: hides the bar and shows the connection toast. */
public final class UserPasmandErrorListener implements Response.ErrorListener {

    public final ProgressBar progressBar;

    public UserPasmandErrorListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progressBar.setVisibility(View.GONE);
        TastyToast.makeText(progressBar.getContext(), "اتصال اینترنت را برسی کنید .", 1, 6);
    }
}
