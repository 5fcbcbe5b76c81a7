/*
 * Shows a connection-check TastyToast on the home_quaneren screen when a profile request fails.
 * The error itself is not inspected.
 */
package app.quaneren;

import com.example.solrirex.Menu.kif_pol.quaneren.home_quaneren;
import com.sdsmdg.tastytoast.TastyToast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ProfileErrorListener implements Response.ErrorListener {

    public final home_quaneren screen;

    public ProfileErrorListener(home_quaneren screen) {
        this.screen = screen;
    }

    @Override//خطا
    public final void onErrorResponse(VolleyError error) {
        TastyToast.makeText(screen, "اتصال اینترنت را برسی کنید .", 1, 6);
    }
}
