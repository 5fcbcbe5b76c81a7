package app.address2;

import com.example.solrirex.Menu.Profile.addres.Add_adres.Add_addres_solrirex;

import w0.r_2;

public final class ResponseStringListener implements r_2.b_2 {
    public final Add_addres_solrirex act;

    public ResponseStringListener(Add_addres_solrirex act) {
        this.act = act;
    }

    /**
     * Stores the response text in mantaqe; a non-String response fails the cast.
     */
    @Override
    public final void a(Object obj) {
        String s = (String) obj;
        act.mantaqe = s.toString();
    }
}
