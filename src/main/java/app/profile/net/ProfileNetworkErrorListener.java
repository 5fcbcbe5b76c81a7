/*
 * Error listener for the profile screen that hides its progress bar and shows a
 * check-your-internet toast on any Volley error.
 */
package app.profile.net;

import android.view.View;

import com.example.solrirex.Menu.Profile.Profile_user;

import com.sdsmdg.tastytoast.TastyToast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Shows a warning toast when network unavailable. */
public final class ProfileNetworkErrorListener implements Response.ErrorListener {

    public final Profile_user profile;

    public ProfileNetworkErrorListener(Profile_user profile) {
        this.profile = profile;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The bar is hidden first, so the screen does not keep showing loading after the failure.
        profile.progressBar.setVisibility(View.GONE);
        TastyToast.makeText(profile,
                "اتصال اینترنت را بررسی کنید .", 1, 6);
    }
}
