/*
 * When the province request fails, hides the profile screen's province progress bar and shows a
 * short toast reporting a server connection error.
 */
package app.profile.net;

import android.view.View;
import android.widget.Toast;

import com.example.solrirex.Menu.Profile.Profile_user;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Hides the province progress bar and shows a server error toast. */
public final class ProfileProvincesErrorListener implements Response.ErrorListener {

    public final Profile_user profile;

    public ProfileProvincesErrorListener(Profile_user profile) {
        this.profile = profile;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The bar is hidden before the toast, so the loading indicator does not stay up after the
        // failure.
        profile.provinceProgress.setVisibility(View.GONE);
        Toast.makeText(profile,
                "خطا در برقرار ارتباط با سرور...",
                Toast.LENGTH_SHORT).show();
    }
}
