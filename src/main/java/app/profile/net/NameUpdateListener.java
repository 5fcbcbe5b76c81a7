/*
 * Handles the plain-text reply of a save request. "success" hides the progress bar, shows a
 * confirmation and recreates the activity; "notok" hides the bar and reports that nothing was
 * saved.
 */
package app.profile.net;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import org.json.JSONException;
import org.json.JSONObject;

import com.sdsmdg.tastytoast.TastyToast;

import com.android.volley.Response;

/**
 * Handles the server reply to a save request.
 */
public final class NameUpdateListener implements Response.Listener {

    public final ContextHolder owner;
    public final ProgressBar progressBar;

    public NameUpdateListener(ContextHolder owner, ProgressBar bar) {
        this.owner = owner;
        this.progressBar = bar;
    }

    @Override
    public void onResponse(Object result) {
        String response = (String) result;
        // Replies are compared after trim, so " success\n" counts as success. A reply matching
        // neither word takes no branch and leaves the progress bar showing.
        if (response.trim().equals("success")) {
            progressBar.setVisibility(View.GONE);
            // owner.context is cast to Activity right after this toast, so it must be an Activity
            // for the recreate to work.
            TastyToast.makeText(owner.context,
                    "اطلاعات شما با موفقیت ثبت شد.", 1, 1);
            ((Activity) owner.context).recreate();
        } else if (response.trim().equals("notok")) {
            progressBar.setVisibility(View.GONE);
            TastyToast.makeText(owner.context,
                    "اطلاعات شما ثبت نشد.", 1, 3);
        }
        try { new JSONObject(response); } catch (JSONException e) { e.printStackTrace(); }
    }
}
