/*
 * A Volley StringRequest sent as POST. Its form body carries the address code under the key
 * "code", and the success listener gets the raw response string.
 */
package app.address;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;

public final class DeleteRequest extends StringRequest {
    public final String code;

    public DeleteRequest(String url, Response.Listener successListener,
                         Response.ErrorListener errorListener, String code) {
        super(Method.POST, url, successListener, errorListener);
        this.code = code;
    }

    @Override
    public final Map<String, String> getParams() throws AuthFailureError {
        // Volley calls this to build the POST form body; each call makes a new map holding only
        // the code.
        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);
        return params;
    }
}
