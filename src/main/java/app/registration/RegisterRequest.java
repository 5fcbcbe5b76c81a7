/*
 * POST form request whose body carries name, family, phone, password, code and email, all fixed at
 * construction; the String reply and any error go to the listeners passed in.
 */
package app.registration;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class RegisterRequest  extends StringRequest {

    public final String name ;
    public final String family ;
    public final String phone ;
    public final String password ;
    public final String code ;
    public final String email ;

    public RegisterRequest(String url, Response.Listener successCallback, Response.ErrorListener errorCallback, String name, String family, String phone, String password, String code, String email) {
        // 1 is Volley's POST method code, needed for getParams to be sent as the body.
        super(1, url, successCallback, errorCallback);
        this.name = name;
        this.family = family;
        this.phone = phone;
        this.password = password;
        this.code = code;
        this.email = email;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        HashMap<String, String> map=new HashMap<>();
        map.put("name",name);
        map.put("family",family);
        map.put("phone",phone);
        // The password travels under the key "pass", unlike PasswordRequest, which uses
        // "password".
        map.put("pass",password);
        map.put("code",code);
        map.put("email",email);
        return map;
    }
}
