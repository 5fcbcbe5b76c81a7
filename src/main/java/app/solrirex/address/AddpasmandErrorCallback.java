package app.solrirex.address;

import android.widget.Toast;

import com.example.solrirex.Menu.Addpasmand.addrespasman.Addpasmand;

import w0.r_2;

/**
 * Used as the r_2.a_2 callback. Shows a short "error" toast on the Addpasmand screen.
 */
public final class AddpasmandErrorCallback implements r_2.a_2 {

    public final Addpasmand addpasmand;

    public AddpasmandErrorCallback(Addpasmand addpasmand) {
        this.addpasmand = addpasmand;
    }

    @Override
    public void a() {
        Toast.makeText(this.addpasmand, "error", Toast.LENGTH_SHORT).show();
    }
}
