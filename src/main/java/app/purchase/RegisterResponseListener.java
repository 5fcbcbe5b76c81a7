/*
 * Handles the purchase POST's text reply, compared after trimming whitespace. "tanx" means
 * success: it shows a toast, opens Menu_solrirex and finishes the current activity. "not_code" and
 * any other reply bring back the submit button and show a matching failure toast.
 */
package app.purchase;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.example.solrirex.Menu.Menu_solrirex;
import com.sdsmdg.tastytoast.TastyToast;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public final class RegisterResponseListener implements Response.Listener {
    public final ContextHolder contextHolder;
    public final ProgressBar progressBar;
    public final Button retryButton;

    public RegisterResponseListener(ContextHolder contextHolder, ProgressBar progressBar, Button retryButton) {
        this.contextHolder = contextHolder;
        this.progressBar = progressBar;
        this.retryButton = retryButton;
    }

    @Override
    public final void onResponse(Object response) {
        // this code calls after response of server
        String result = (String) response;
        progressBar.setVisibility(View.GONE);
        // Trimming lets a reply such as "tanx\n" count as success.
        if (result.trim().equals("tanx")) {
            TastyToast.makeText(contextHolder.context, "درخواست شما با موفقیت ثبت شد.", 1, 1);
            Intent i = new Intent(contextHolder.context, Menu_solrirex.class);
            // The held context must be an Activity, because it is cast to one to finish it;
            // otherwise a ClassCastException is thrown after the new activity starts.
            contextHolder.context.startActivity(i);
            ((Activity) contextHolder.context).finish();
        } else {
            String message;
            if (result.trim().equals("not_code")) {
                // The progress bar was already hidden above; both failure branches bring the
                // submit button back for another attempt.
                retryButton.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                message = "کد معرف وارد شده در سامانه وجود ندارد.";
            } else {
                retryButton.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                message = "درخواست شما ثبت نشد.";
            }
            TastyToast.makeText(contextHolder.context, message, 1, 3);
        }
        try {
            new JSONObject(result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
