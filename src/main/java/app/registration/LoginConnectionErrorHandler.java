/*
 * Volley error callback that hides the progress bar and shows a TastyToast through the
 * SessionPrefs context, ignoring the VolleyError; it matches ConnectionErrorHandler except for
 * where the context comes from.
 */
package app.registration;

import android.view.View;
import android.widget.ProgressBar;

import com.sdsmdg.tastytoast.TastyToast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class LoginConnectionErrorHandler   implements Response.ErrorListener {
    public final SessionPrefs session;
    public final ProgressBar progressBar ;

    public LoginConnectionErrorHandler(SessionPrefs session, ProgressBar progressBar) {
        this.session = session;
        this.progressBar = progressBar;
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        progressBar.setVisibility(View.GONE);
        TastyToast.makeText(session.context,"اتصال اینترنت را بررسی کنید .",1,6);

    }
}
