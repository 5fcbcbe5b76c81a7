/*
 * POST string request that sends no form fields, for endpoints whose data is all in the URL query;
 * the purchase-report resend uses it.
 */
package app.quaneren;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class EmptyParamsRequest extends StringRequest {
    public EmptyParamsRequest(String url, Response.Listener success, Response.ErrorListener error) {
        super(1, url, success, error);
    }

    @Override
    public final Map<String, String> getParams() throws AuthFailureError {
        return new HashMap<>();
    }
}
