package bills;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Records a bill paid from the wallet (POST, the values in the URL, no body).
 */
public final class InsertQabzRequest extends StringRequest {

    public InsertQabzRequest(String url, InsertSuccessListener listener, InsertErrorListener errorListener) {
        // 1: POST
        super(1, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        return new HashMap<String, String>();
    }
}
