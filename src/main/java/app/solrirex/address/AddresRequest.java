/*
 * POST string request that carries one address record: the six values fixed at construction are
 * sent as form fields through getParams(), and the server's string reply goes to the given
 * listener or error listener.
 */
package app.solrirex.address;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * Holds the six address fields. getParams() sends them as form parameters under fixed keys.
 */
public final class AddresRequest extends StringRequest {

    public final String code;
    public final String ostan;
    public final String shahr;
    public final String addres;
    public final String shomare;
    public final String type;

    public AddresRequest(
            String url,
            Response.Listener callback,
            Response.ErrorListener errorCallback,
            String code,
            String ostan,
            String shahr,
            String addres,
            String shomare,
            String type
    ) {
        // The method is fixed to POST so the map from getParams() is sent in the request body.
        super(Method.POST, url, callback, errorCallback);

        this.code   = code;
        this.ostan  = ostan;
        this.shahr  = shahr;
        this.addres = addres;
        this.shomare= shomare;
        this.type   = type;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {

        // A new map is built on each call from the final fields, so repeated calls give equal
        // maps; the keys are fixed strings named after the fields.
        Map<String, String> map = new HashMap<String, String>();

        map.put("code"   ,this.code );
        map.put("ostan"  ,this.ostan);
        map.put("shahr"  ,this.shahr);
        map.put("addres" ,this.addres);
        map.put("shomare",this.shomare);
        map.put("type"   ,this.type);

        return map;
    }
}
