package app.purchase;

import java.util.HashMap;
import java.util.Map;

import network.RequestException;
import network.ResponseCallbacks;

import requests.VolleyRequest;

public final class FormRequest extends VolleyRequest {
    public FormRequest(String url, ResponseCallbacks.SuccessCallback response, ResponseCallbacks.ErrorCallback errorListener) {
        super(1, url, response, errorListener);
    }

    @Override
    public final Map<String, String> getHeaders() throws RequestException {
        Map<String, String> headers = new HashMap<>();
        return headers;
    }
}
