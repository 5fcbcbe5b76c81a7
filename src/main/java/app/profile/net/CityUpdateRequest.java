/*
 * Volley POST request for a city change that carries the province, city and phone number in the
 * form body rather than relying on the URL alone. The three values are fixed when the request is
 * built and are read back only when Volley asks for the body parameters.
 */
package app.profile.net;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * Request that sends the province, city and phone as form parameters.
 */
public final class CityUpdateRequest extends StringRequest {

    public final String province;
    public final String city;
    public final String phone;

    public CityUpdateRequest(String url,
                      Response.Listener listener,
                      Response.ErrorListener errorListener,
                      String province,
                      String city,
                      String phone) {
        // Method code 1 is Volley's Request.Method.POST, so the map from getParams is actually
        // sent as the form-encoded body.
        super(1, url, listener, errorListener);
        this.province = province;
        this.city = city;
        this.phone = phone;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        // A new map is built on each call, with the server's field names as keys: ostan for the
        // province and shahr for the city.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("ostan", province);
        map.put("shahr", city);
        map.put("phone", phone);
        return map;
    }
}
