/*
 * Error listener that shows a short toast about a failed server connection on the profile screen,
 * regardless of the error's kind.
 */
package app.profile.net;

import android.widget.Toast;

import com.example.solrirex.Menu.Profile.Profile_user;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Shows a server connection error toast on the profile screen.
 */
public final class ProfileErrorListener implements Response.ErrorListener {

    public final Profile_user profile;

    public ProfileErrorListener(Profile_user profile) {
        this.profile = profile;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Only the toast is shown. The profile's progress bar is left as it was, while
        // ProfileNetworkErrorListener hides it.
        Toast.makeText(profile,
                "خطا در برقرار ارتباط با سرور...",
                Toast.LENGTH_SHORT).show();
    }
}
