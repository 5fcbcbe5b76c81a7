/*
 * On a failed profile request for pardakh_qabz2, only shows a TastyToast asking the user to check
 * the connection. No field or view of the owner changes.
 */
package bills;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.example.solrirex.Menu.kif_pol.qabz.pardakh_qabz2;
import com.sdsmdg.tastytoast.TastyToast;

/**
 * Error path of pardakh_qabz2's profile request.
 */
public final class ProfileErrorListener implements Response.ErrorListener {

    public final pardakh_qabz2 owner;

    public ProfileErrorListener(pardakh_qabz2 owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        TastyToast.makeText(owner, "اتصال اینترنت را برسی کنید .", 1, 6);
    }
}
