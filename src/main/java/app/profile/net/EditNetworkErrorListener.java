/*
 * Error listener that shows the edit screen's check-your-internet toast for any Volley error,
 * ignoring the error's details.
 */
package app.profile.net;

import com.example.solrirex.Menu.Profile.Virayesh;

import com.sdsmdg.tastytoast.TastyToast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Network error toast for edit screen. */
public final class EditNetworkErrorListener implements Response.ErrorListener {
    public final Virayesh virayesh;
    public EditNetworkErrorListener(Virayesh v) { this.virayesh = v; }
    @Override
    public void onErrorResponse(VolleyError error) {
        // No progress bar is hidden here, unlike the profile screen's network listener.
        TastyToast.makeText(virayesh,
                "اتصال اینترنت را بررسی کنید .", 1, 6);
    }
}
