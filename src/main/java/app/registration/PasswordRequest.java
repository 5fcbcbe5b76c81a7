package app.registration;

import java.util.HashMap;
import java.util.Map;

import network.RequestError;
import network.ResponseCallbacks;
import requests.VolleyRequest;

public class PasswordRequest  extends VolleyRequest {
    public final String phone;
    public final String password ;
    public PasswordRequest(String url, ResponseCallbacks.SuccessCallback successCallback, ResponseCallbacks.ErrorCallback errorCallback, String phone, String password) {
        super(1, url, successCallback, errorCallback);
        this.phone = phone;
        this.password = password;
    }

    @Override
    public Map<String, String> getParams() throws RequestError {
        HashMap<String, String> map=new HashMap<>();
        map.put("phone",phone);
        map.put("password",password);
        return map;
    }
}
