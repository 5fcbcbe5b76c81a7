/*
 * Reacts to any failed Volley request by showing a short toast with a fixed message on the address
 * activity; the VolleyError is ignored, so every kind of failure gets the same text.
 */
package app.address2;

import android.widget.Toast;

import com.example.solrirex.Menu.Profile.addres.Add_adres.Add_addres_solrirex;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NetworkErrorToastListener implements Response.ErrorListener {
    public final Add_addres_solrirex act;

    public NetworkErrorToastListener(Add_addres_solrirex act) {
        this.act = act;
    }
    @Override
    public final void onErrorResponse(VolleyError error) {
        Toast.makeText(act, "خطا در برقرار ارتباط با سرور...", Toast.LENGTH_SHORT).show();
    }

}
