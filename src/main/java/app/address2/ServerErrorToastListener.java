/*
 * Reacts to any failed Volley request with a short toast reading "error" on the address activity,
 * behaving exactly like ErrorToastListener.
 */
package app.address2;

import android.widget.Toast;

import com.example.solrirex.Menu.Profile.addres.Add_adres.Add_addres_solrirex;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ServerErrorToastListener implements Response.ErrorListener {
    public final Add_addres_solrirex act;

    public ServerErrorToastListener(Add_addres_solrirex add_addres_solrirex) {

        this.act = add_addres_solrirex;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Toast.makeText(act, "error", Toast.LENGTH_SHORT).show();
    }
}
