/*
 * Handles a failed Volley request by showing a TastyToast with a fixed message on the address
 * activity. Unlike the progress-bar variant, it leaves any loading indicator as it is.
 */
package app.address2;

import com.example.solrirex.Menu.Profile.addres.Add_adres.Add_addres_solrirex;
import com.sdsmdg.tastytoast.TastyToast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoInternetToastListener implements Response.ErrorListener {
    public final Add_addres_solrirex act;

    public NoInternetToastListener(Add_addres_solrirex act) {
        this.act = act;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        TastyToast.makeText(act, "\u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f .", 1, 6);

    }
}
