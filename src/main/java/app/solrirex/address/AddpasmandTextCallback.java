package app.solrirex.address;

import com.example.solrirex.Menu.Addpasmand.addrespasman.Addpasmand;

import w0.r_2;

/**
 * The response must be a String, or a ClassCastException is thrown. It is stored as region.
 */
public final class AddpasmandTextCallback implements r_2.b_2 {

    public final Addpasmand addpasmand;

    public AddpasmandTextCallback(Addpasmand addpasmand) {
        this.addpasmand = addpasmand;
    }

    @Override
    public void a(Object response) {
        String text = (String) response;
        this.addpasmand.region = text.toString();
    }
}
