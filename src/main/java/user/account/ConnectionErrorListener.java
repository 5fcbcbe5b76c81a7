/*
 * Volley error callback for any request error. It shows the button again, hides the progress bar
 * and shows a long toast asking the user to check the internet connection.
 */
package user.account;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.sdsmdg.tastytoast.TastyToast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ConnectionErrorListener implements Response.ErrorListener {
    public final ContextHolder contextHolder;
    public final Button button;
    public final ProgressBar progressBar;

    public ConnectionErrorListener(ContextHolder contextHolder, Button button, ProgressBar progressBar) {
        this.contextHolder = contextHolder;
        this.button = button;
        this.progressBar = progressBar;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        button.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        // The context is read from the holder only when the error arrives, so whatever context the
        // holder has at that moment is used.
        TastyToast.makeText(contextHolder.context, "اتصال اینترنت را برسی کنید .", Toast.LENGTH_LONG, 6);
    }
}
