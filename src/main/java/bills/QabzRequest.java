package bills;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Looks a bill up at the gateway (POST, the ids in the URL, no body).
 */
public final class QabzRequest extends StringRequest {

    public QabzRequest(String url, QabzResponseHandler listener, QabzErrorHandler errorListener) {
        // 1: POST
        super(1, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        return new HashMap<String, String>();
    }
}
