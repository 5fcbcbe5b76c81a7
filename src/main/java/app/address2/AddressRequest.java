/*
 * Builds a Volley POST request that sends one address record as form fields and delivers the
 * server's reply as a string. The caller supplies the success and error listeners, and Volley
 * later calls getParams to encode the six stored values into the request body.
 */
package app.address2;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;

public final class AddressRequest extends com.android.volley.toolbox.StringRequest {
    public final String province;
    public final String city;
    public final String code;
    public final String address;
    public final String phoneNumber;
    public final String type;

    /**
     * Parameter order differs from field order: code comes before province, so callers must pass
     * the values in this order.
     */
    public AddressRequest(
            String url,
            Response.Listener listener,
            Response.ErrorListener errorListener,
            String code,
            String province,
            String city,
            String address,
            String phoneNumber,
            String type
    ) {
        super(Method.POST, url, listener, errorListener);
        this.code = code;
        this.province = province;
        this.city = city;
        this.address = address;
        this.phoneNumber = phoneNumber;
        this.type = type;
    }

    @Override
    public final Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("ostan", province);
        params.put("shahr", city);
        params.put("addres", address);
        params.put("shomare", phoneNumber);
        params.put("type", type);
        return params;
    }
}
