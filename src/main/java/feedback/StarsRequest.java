/*
 * A Volley string request sent with method 1, which is POST, carrying the tracking code and rating
 * as form parameters.
 */
package feedback;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

public final class StarsRequest extends StringRequest {

    public final String code;
    public final int stars;


    public StarsRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String code, int stars) {
        super(1,url, listener, errorListener);
        this.code=code;
        this.stars=stars;
    }

    @Override
    public final Map<String, String> getParams()
            throws AuthFailureError {
        // Volley calls this to build the POST body; stars is sent as its decimal text, e.g. 4
        // becomes "4".
        Map<String, String> params =  new HashMap<>();
        params.put("code",this.code);
        params.put("stars",String.valueOf(this.stars));
        return params;
    }

}
