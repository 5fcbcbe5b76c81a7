/*
 * Error listener that ignores every Volley error; it is used for the resent purchase report.
 */
package app.quaneren;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class EmptyErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {

    }
}
