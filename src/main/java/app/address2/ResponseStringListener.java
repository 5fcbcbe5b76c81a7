/*
 * Stores a string reply verbatim in the activity's mantaqe field; the cast requires the request to
 * deliver a String.
 */
package app.address2;

import com.example.solrirex.Menu.Profile.addres.Add_adres.Add_addres_solrirex;

import com.android.volley.Response;

public final class ResponseStringListener implements Response.Listener {
    public final Add_addres_solrirex act;

    public ResponseStringListener(Add_addres_solrirex act) {
        this.act = act;
    }

    @Override
    public final void onResponse(Object obj) {
        String s = (String) obj;
        act.mantaqe = s;
    }
}
