/*
 * Volley error callback that hides the progress bar and shows a short standard Toast through a
 * ContextHolder, ignoring the error details; unlike ConnectionErrorHandler it uses Toast rather
 * than TastyToast.
 */
package app.registration;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class InternetErrorHandler   implements Response.ErrorListener  {
    public final ContextHolder holder;
    public final ProgressBar progressBar ;

    public InternetErrorHandler(ContextHolder holder, ProgressBar progressBar) {
        this.holder = holder;
        this.progressBar = progressBar;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progressBar.setVisibility(View.GONE);
        Toast.makeText(holder.context, "اتصال به اینترنت را بررسی کنید.", Toast.LENGTH_SHORT).show();
    }
}
