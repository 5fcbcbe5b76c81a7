/*
 * Handles the plain-text reply to an address registration. "ok" hides the progress bar, toasts
 * success, opens Addpasmand_addres, broadcasts "finish_activity1" and finishes the current
 * activity, while "notok" hides the bar and toasts failure. Any other reply leaves the progress
 * bar showing and shows no message.
 */
package app.solrirex.address;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import com.example.solrirex.Menu.Addpasmand.addrespasman.Addpasmand_addres;
import com.sdsmdg.tastytoast.TastyToast;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public final class RegisterResponseCallback implements Response.Listener {
    public final ContextHolder holder;
    public final ProgressBar progressBar;

    public RegisterResponseCallback(ContextHolder holder, ProgressBar progressBar) {
        this.holder = holder;
        this.progressBar = progressBar;
    }

    @Override
    public void onResponse(Object response) {
        final String bodyString = (String) response;

        // Surrounding whitespace is trimmed, so "ok\n" counts as ok, but the match is
        // case-sensitive, so "OK" does not.
        if (bodyString.trim().equals("ok")) {
            progressBar.setVisibility(View.GONE);
            TastyToast.makeText(holder.context, "اطلاعات شما با موفقیت ثبت شد.", 1, 1);

            // holder.context must be an Activity, because it is cast for finish() after the new
            // screen is started.
            final Intent intent = new Intent(this.holder.context, Addpasmand_addres.class);
            this.holder.context.startActivity(intent);
            // Tells the previous address screen to close itself.
            final Intent intent1 = new Intent("finish_activity1");
            this.holder.context.sendBroadcast(intent1);
            ((Activity) this.holder.context).finish();

        } else if (bodyString.trim().equals("notok")) {
            progressBar.setVisibility(View.GONE);
            TastyToast.makeText(holder.context, "اطلاعات ثبت نشد. .", 1, 3);
        }

        // The parsed object is discarded; a plain reply such as "ok" is not JSON, so it only
        // prints a stack trace.
        try {
            new JSONObject(bodyString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
