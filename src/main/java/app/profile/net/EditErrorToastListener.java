/*
 * Error listener that shows a short platform toast about a failed server connection on the edit
 * screen, whatever the error.
 */
package app.profile.net;

import android.widget.Toast;

import com.example.solrirex.Menu.Profile.Virayesh;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Shows a server error toast on the edit screen. */
public final class EditErrorToastListener implements Response.ErrorListener {
    public final Virayesh virayesh;
    public EditErrorToastListener(Virayesh v) { this.virayesh = v; }
    @Override
    public void onErrorResponse(VolleyError error) {
        // The screen itself serves as the toast's Context, and the VolleyError is not inspected.
        Toast.makeText(virayesh,
                "خطا در برقرار ارتباط با سرور...",
                Toast.LENGTH_SHORT).show();
    }
}
