/*
 * Volley error callback that, for any error, shows a long toast with komak as the context, asking
 * the user to check the internet connection.
 */
package user.account;

import android.widget.Toast;

import com.example.solrirex.Menu.kif_pol.kheyriye.komak;
import com.sdsmdg.tastytoast.TastyToast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoInternetListener implements Response.ErrorListener {

    public final komak owner;

    public NoInternetListener(komak owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        TastyToast.makeText(owner, "اتصال اینترنت را برسی کنید .", Toast.LENGTH_LONG, 6);
    }
}
