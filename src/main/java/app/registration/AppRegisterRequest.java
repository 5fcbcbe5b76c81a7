/*
 * Packs one user's registration fields into a Volley POST request whose form body Volley gets by
 * calling getParams when it sends the request. The constructor only stores the values, and the
 * server's plain-text reply goes to the success listener passed in.
 */
package app.registration;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.StringRequest;

public final class AppRegisterRequest extends StringRequest {

    public final String  name;
    public final String  family;
    public final String  phone;
    public final String  password;
    public final String  email;
    public final String  code;
    public final String  ostan;
    public final String  shahr;
    public final String  devicePushPoleId;
    public final String  codeMeli;


    public AppRegisterRequest(String url, Listener successListener, ErrorListener errorListener, String name, String family, String phone, String password, String email, String code, String ostan, String shahr, String devicePushPoleId, String codeMeli) {
        // Method code 1 is Volley's POST, the method for which Volley puts the getParams map into
        // the request body.
        super(1, url,successListener, errorListener);
        this.name = name;
        this.family = family;
        this.phone = phone;
        this.password = password;
        this.email = email;
        this.code = code;
        this.ostan = ostan;
        this.shahr = shahr;
        this.devicePushPoleId = devicePushPoleId;
        this.codeMeli = codeMeli;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {

        // A fresh map is built on each call. Two keys differ from the field names: password is
        // sent as pass and codeMeli as code_meli, while the rest keep their own names.
        Map<String, String>  params=new HashMap<String, String>();
        params.put("name",name);
        params.put("family",family);
        params.put("phone",phone);
        params.put("pass",password);
        params.put("email",email);
        params.put("code",code);
        params.put("ostan",ostan);
        params.put("shahr",shahr);
        params.put("devicePushPoleId",devicePushPoleId);
        params.put("code_meli",codeMeli);
        return params;

    }

}
