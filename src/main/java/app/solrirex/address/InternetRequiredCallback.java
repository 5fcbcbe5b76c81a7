package app.solrirex.address;

import com.example.solrirex.Menu.Addpasmand.addrespasman.Addpasmand;
import com.sdsmdg.tastytoast.TastyToast;

import w0.r_2;

/**
 * Shows the same connection message as NoInternetCallback, but leaves any progress bar untouched.
 */
public final class InternetRequiredCallback implements r_2.a_2 {
    public final Addpasmand addpasmand;

    public InternetRequiredCallback(Addpasmand addpasmand) {
        this.addpasmand = addpasmand;
    }

    @Override
    public void a() {
        TastyToast.makeText(addpasmand, "اتصال اینترنت را بررسی کنید .", 1, 6);
    }
}
