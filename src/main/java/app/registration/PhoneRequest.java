/*
 * Volley StringRequest sent as POST (method code 1) whose body holds a single "phone" form field;
 * the reply and any error go to the supplied listeners.
 */
package app.registration;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class PhoneRequest  extends StringRequest {

    public final String phone;
    public PhoneRequest(String url, Response.Listener successCallback, Response.ErrorListener errorCallback, String phone) {
        super(1, url, successCallback, errorCallback);
        this.phone = phone;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        // A new map is built on each call from the value fixed at construction.
        HashMap<String, String> map=new HashMap<>();

        map.put("phone",phone);
        return map;
    }
}
