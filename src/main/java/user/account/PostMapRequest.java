package user.account;

import java.util.HashMap;
import java.util.Map;

import response.RequestError;
import response.ResponseCallbacks;

import request.VolleyRequest;

public final class PostMapRequest extends VolleyRequest {

    public PostMapRequest(String url, ResponseCallbacks.Listener listener, ResponseCallbacks.ErrorListener errorListener) {
        // 1: POST
        super(1, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getParams () throws RequestError {
        Map<String, String> params = new HashMap<String, String>();
        return params;
    }
}
