package app.solrirex.address;

import android.widget.Toast;

import com.example.solrirex.Menu.Addpasmand.addrespasman.Addpasmand;

import w0.r_2;

/**
 * Shows the fixed server-error toast on the Addpasmand screen. Nothing is retried here.
 */
public final class ServerErrorCallback implements r_2.a_2 {

    public final Addpasmand addpasmand;

    public ServerErrorCallback(Addpasmand addpasmand) {
        this.addpasmand = addpasmand;
    }

    @Override
    public void a() {
        Toast.makeText(this.addpasmand, "خطا در برقرار ارتباط با سرور...", Toast.LENGTH_SHORT).show();
    }
}
