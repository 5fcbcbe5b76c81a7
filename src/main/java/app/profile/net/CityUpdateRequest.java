package app.profile.net;

import java.util.HashMap;
import java.util.Map;

import network.AuthFailureError;
import network.ResponseCallbacks;
import networktools.VolleyRequest;

/**
 * Request that sends the province, city and phone as form parameters.
 */
public final class CityUpdateRequest extends VolleyRequest {

    public final String province;
    public final String city;
    public final String phone;

    public CityUpdateRequest(String url,
                      ResponseCallbacks.SuccessCallback listener,
                      ResponseCallbacks.ErrorCallback errorListener,
                      String province,
                      String city,
                      String phone) {
        super(1, url, listener, errorListener);
        this.province = province;
        this.city = city;
        this.phone = phone;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("ostan", province);
        map.put("shahr", city);
        map.put("phone", phone);
        return map;
    }
}
