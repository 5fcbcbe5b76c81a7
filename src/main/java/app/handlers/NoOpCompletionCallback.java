/*
 * Volley error listener that ignores every failed request, so errors cause no reaction.
 */
package app.handlers;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoOpCompletionCallback implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
