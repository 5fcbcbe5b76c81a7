package app.address2;

import android.view.View;

import com.example.solrirex.Menu.Profile.addres.Add_adres.Add_addres_solrirex;

import w0.r_2;

public final class SetTextHideListener implements r_2.b_2 {
    public final Add_addres_solrirex act;

    public SetTextHideListener(Add_addres_solrirex act) {
        this.act = act;
    }

    /**
     * Hides the loading bar, then puts the raw response string into addressInput.
     */
    @Override
    public final void a(Object obj) {
        String response = (String) obj;
        act.loadingBar.setVisibility(View.GONE);
        act.addressInput.setText(response);

    }
}
