/*
 * Undoes the busy state of a verification screen when a Volley request fails. It hides the
 * progress bar, shows the button again and shows a toast asking the user to check the connection.
 */
package app.registration;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.sdsmdg.tastytoast.TastyToast;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

public final class CodeVerifyOfflineHandler implements ErrorListener {

    public final SmsVerifyContextHolder  holder;
    public final ProgressBar progressBar;
    public final Button  button;


    public CodeVerifyOfflineHandler(SmsVerifyContextHolder holder, ProgressBar progressBar, Button button) {
        this.holder = holder;
        this.progressBar = progressBar;
        this.button = button;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progressBar.setVisibility(View.GONE);
        button.setVisibility(View.VISIBLE);
        // The error argument is ignored, so every kind of failure gets the same message.
        TastyToast.makeText(holder.context,"اتصال اینترنت را بررسی کنید ." , Toast.LENGTH_LONG,   6);
    }
}
