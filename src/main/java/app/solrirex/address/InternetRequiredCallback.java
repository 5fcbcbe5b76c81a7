/*
 * Volley error listener for the Addpasmand screen that ignores the error details and shows a
 * TastyToast asking the user to check the internet connection.
 */
package app.solrirex.address;

import com.example.solrirex.Menu.Addpasmand.addrespasman.Addpasmand;
import com.sdsmdg.tastytoast.TastyToast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class InternetRequiredCallback implements Response.ErrorListener {
    public final Addpasmand addpasmand;

    public InternetRequiredCallback(Addpasmand addpasmand) {
        this.addpasmand = addpasmand;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The two numbers are passed as TastyToast's duration and type arguments.
        TastyToast.makeText(addpasmand, "اتصال اینترنت را بررسی کنید .", 1, 6);
    }
}
