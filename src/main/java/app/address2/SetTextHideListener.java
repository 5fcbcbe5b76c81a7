/*
 * Success listener for a string request that updates the address activity's views directly, so its
 * loading and new_get_addres views must exist before the reply arrives.
 */
package app.address2;

import android.view.View;

import com.example.solrirex.Menu.Profile.addres.Add_adres.Add_addres_solrirex;

import com.android.volley.Response;

public final class SetTextHideListener implements Response.Listener {
    public final Add_addres_solrirex act;

    public SetTextHideListener(Add_addres_solrirex act) {
        this.act = act;
    }

    /**
     * Hides the loading bar, then puts the raw response string into new_get_addres.
     */
    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        act.loading.setVisibility(View.GONE);
        act.new_get_addres.setText(response);

    }
}
