/*
 * Volley success listener that casts the response body to String and stores it in the Addpasmand
 * screen's region field, so a non-String response throws ClassCastException.
 */
package app.solrirex.address;

import com.example.solrirex.Menu.Addpasmand.addrespasman.Addpasmand;

import com.android.volley.Response;

public final class AddpasmandTextCallback implements Response.Listener {

    public final Addpasmand addpasmand;

    public AddpasmandTextCallback(Addpasmand addpasmand) {
        this.addpasmand = addpasmand;
    }

    @Override
    public void onResponse(Object response) {
        String text = (String) response;
        this.addpasmand.region = text;
    }
}
