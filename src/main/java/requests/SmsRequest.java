/*
 * The order's fields are fixed in the constructor and handed to Volley through getParams, which
 * Volley calls when it builds the POST body. The reply reaches the given listeners as a plain
 * String.
 */
package requests;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers a pickup order (sabt_send_sms_new.php): POST to the URL, which already carries every
 * field in its query, with the order's fields as form parameters too.
 */
public class SmsRequest extends StringRequest {

    public final String phoneCode;
    public final String name;
    public final String addres;
    public final String type;
    public final String phone;
    public final String tovzih;
    public final String zaman;
    public final String passmand;
    public final int hazine;

    public SmsRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener,
                      String phoneCode, String name, String addres, String type, String phone, String tovzih,
                      String zaman, String passmand, int hazine) {
        super(Method.POST, url, listener, errorListener);
        this.phoneCode = phoneCode;
        this.name = name;
        this.addres = addres;
        this.type = type;
        this.phone = phone;
        this.tovzih = tovzih;
        this.zaman = zaman;
        this.passmand = passmand;
        this.hazine = hazine;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // A HashMap is used, so Volley form-encodes the entries in no fixed order.
        Map<String, String> params = new HashMap<>();
        params.put("phone_code", phoneCode);
        params.put("name", name);
        // The form key is spelled "addrs", not after the field; renaming the field must not change
        // the key.
        params.put("addrs", addres);
        params.put("type", type);
        params.put("phone", phone);
        params.put("tovzih", tovzih);
        params.put("zaman", zaman);
        params.put("passmand", passmand);
        // hazine is the only int and is sent as decimal text; for example, 15000 becomes "15000".
        params.put("hazine", String.valueOf(hazine));
        return params;
    }
}
