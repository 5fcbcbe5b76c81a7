/*
 * Volley POST request for a profile update that carries the name, family and phone as form fields.
 * The values are fixed at construction and read back when Volley builds the request body.
 */
package app.profile.net;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * Request that sends the user's name, family and phone as form parameters.
 */
public final class ProfileUpdateRequest extends StringRequest {

    public final String name;
    public final String family;
    public final String phone;

    public ProfileUpdateRequest(String url,
                                Response.Listener listener,
                                Response.ErrorListener errorListener,
                                String name,
                                String family,
                                String phone) {
        // Method code 1 is Volley's Request.Method.POST, so getParams supplies the form-encoded
        // body.
        super(1, url, listener, errorListener);
        this.name = name;
        this.family = family;
        this.phone = phone;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("name", name);
        map.put("family", family);
        // The phone goes out under the key phone2, not phone as in CityUpdateRequest; the server
        // field name must match exactly.
        map.put("phone2", phone);
        return map;
    }
}
