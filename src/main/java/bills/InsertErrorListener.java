/*
 * When the insert_qabz.php request fails, shows the submit button again, hides the progress bar
 * and shows a TastyToast asking the user to check the connection. The toast uses the fetcher's
 * context.
 */
package bills;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sdsmdg.tastytoast.TastyToast;

/**
 * Network error of insert_qabz.php: gives the button back; the same as user.account.ConnectionErrorListener.
 */
public final class InsertErrorListener implements Response.ErrorListener {
    public final InsertQabzFetcher fetcher;
    public final Button button;
    public final ProgressBar progressBar;

    public InsertErrorListener(InsertQabzFetcher fetcher, Button button, ProgressBar progressBar) {
        this.fetcher = fetcher;
        this.button = button;
        this.progressBar = progressBar;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The button comes back before the bar is hidden, so the user can submit again after the
        // failure.
        button.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        TastyToast.makeText(fetcher.context, "اتصال اینترنت را برسی کنید .", Toast.LENGTH_LONG, 6);
    }
}
