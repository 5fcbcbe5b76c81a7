/*
 * Volley string request fixed to the POST method, with the URL and the success and error listeners
 * supplied by the caller. getParams builds a new map on each call.
 */
package user.account;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

public final class PostMapRequest extends StringRequest {

    public PostMapRequest(String url, Response.Listener listener, Response.ErrorListener errorListener) {
        // 1: POST
        super(1, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getParams () throws AuthFailureError {
        Map<String, String> params = new HashMap<String, String>();
        return params;
    }
}
