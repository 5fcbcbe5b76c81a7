/*
 * POST form request carrying a phone number and a password; Volley calls getParams to build the
 * body, and the String reply goes to the given success listener.
 */
package app.registration;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class PasswordRequest  extends StringRequest {
    public final String phone;
    public final String password ;
    public PasswordRequest(String url, Response.Listener successCallback, Response.ErrorListener errorCallback, String phone, String password) {
        // Method code 1 is Volley's Request.Method.POST, which is what makes getParams become the
        // request body.
        super(1, url, successCallback, errorCallback);
        this.phone = phone;
        this.password = password;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        HashMap<String, String> map=new HashMap<>();
        map.put("phone",phone);
        map.put("password",password);
        return map;
    }
}
