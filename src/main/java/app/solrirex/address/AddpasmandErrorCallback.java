package app.solrirex.address;

import android.widget.Toast;

import com.example.solrirex.Menu.Addpasmand.addrespasman.Addpasmand;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Used as the Response.ErrorListener callback. Shows a short "error" toast on the Addpasmand screen.
 */
public final class AddpasmandErrorCallback implements Response.ErrorListener {

    public final Addpasmand addpasmand;

    public AddpasmandErrorCallback(Addpasmand addpasmand) {
        this.addpasmand = addpasmand;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(this.addpasmand, "error", Toast.LENGTH_SHORT).show();
    }
}
