/*
 * Volley string request sent with method 1 (POST) to the given URL, passing its text body to the
 * supplied listeners and adding no headers of its own.
 */
package app.purchase;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class FormRequest extends StringRequest {
    public FormRequest(String url, Response.Listener response, Response.ErrorListener errorListener) {
        // No request parameters are overridden, so any data the caller sends has to be in the URL.
        super(1, url, response, errorListener);
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        // A new empty map on every call, so no headers are added beyond Volley's defaults.
        Map<String, String> headers = new HashMap<>();
        return headers;
    }
}
