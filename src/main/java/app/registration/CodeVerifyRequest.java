/*
 * Posts a name and a verification code to the URL it is given as a Volley form request. getParams
 * builds the body when Volley sends it.
 */
package app.registration;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.StringRequest;

public final class CodeVerifyRequest extends StringRequest {

     public final String name;
     public final String code;

     public CodeVerifyRequest(String url, Listener successListener, ErrorListener errorListener, String name, String code) {
        super(1, url, successListener, errorListener);
        this.name = name;
        this.code = code;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {

        Map<String, String> params = new HashMap<String, String>();
        params.put("name", name);
        // The code field is sent under the key randnum, not code.
        params.put("randnum", code);

        return params;

    }

}
