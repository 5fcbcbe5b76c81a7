/*
 * Interprets the reply to an address-save request, using the shared context holder for toasts and
 * navigation and hiding the progress bar once the outcome is known.
 */
package app.address2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import com.example.solrirex.Menu.Profile.addres.Addres_user;
import com.sdsmdg.tastytoast.TastyToast;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public final class SaveAddressResponseListener implements Response.Listener {
    public final ContextHolder holder;
    public final ProgressBar loadingBar;

    public SaveAddressResponseListener(ContextHolder holder, ProgressBar loadingBar) {
        this.holder = holder;
        this.loadingBar = loadingBar;
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;

        // Replies are compared after trimming, so "ok\n" counts as success; any reply other than
        // "ok" or "notok" leaves the progress bar visible and shows no message.
        if (response.trim().equals("ok")) {
            loadingBar.setVisibility(View.GONE);
            TastyToast.makeText(holder.context, "اطلاعات شما با موفقیت ثبت شد.", 1, 1);
            // Opening the address list screen and then finishing the current one requires the held
            // context to be an Activity, because it is cast to call finish().
            Intent intent = new Intent(holder.context, Addres_user.class);
            holder.context.startActivity(intent);
            ((Activity) holder.context).finish();

        } else if (response.trim().equals("notok")) {
            loadingBar.setVisibility(View.GONE);
            TastyToast.makeText(holder.context, "اطلاعات ثبت نشد. .", 1, 3);

        }


        try {
            new JSONObject(response);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
