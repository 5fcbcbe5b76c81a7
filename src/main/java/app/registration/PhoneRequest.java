package app.registration;

import java.util.HashMap;
import java.util.Map;

import network.RequestError;
import network.ResponseCallbacks;
import requests.VolleyRequest;

public class PhoneRequest  extends VolleyRequest {

    public final String phone;
    public PhoneRequest(String url, ResponseCallbacks.SuccessCallback successCallback, ResponseCallbacks.ErrorCallback errorCallback, String phone) {
        super(1, url, successCallback, errorCallback);
        this.phone = phone;
    }

    @Override
    public Map<String, String> getParams() throws RequestError {
        HashMap<String, String> map=new HashMap<>();

        map.put("phone",phone);
        return map;
    }
}
