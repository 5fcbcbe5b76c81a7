/*
 * Volley error listener that shows a short Android Toast on the Addpasmand screen reporting that
 * the server connection failed.
 */
package app.solrirex.address;

import android.widget.Toast;

import com.example.solrirex.Menu.Addpasmand.addrespasman.Addpasmand;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ServerErrorCallback implements Response.ErrorListener {

    public final Addpasmand addpasmand;

    public ServerErrorCallback(Addpasmand addpasmand) {
        this.addpasmand = addpasmand;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError is not inspected, so timeouts, HTTP errors and parse errors all show
        // this same message.
        Toast.makeText(this.addpasmand, "خطا در برقرار ارتباط با سرور...", Toast.LENGTH_SHORT).show();
    }
}
