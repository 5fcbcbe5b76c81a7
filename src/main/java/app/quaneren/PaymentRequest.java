/*
 * POST string request for the charge itself. It carries phone, operator, amount and random code as
 * form fields, in addition to the same values in the URL that ChargeProcessor builds. The field
 * names go out exactly as spelled in getParams.
 */
package app.quaneren;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class PaymentRequest extends StringRequest {
    public final String phone;
    public final String operator;
    public final String amount;
    public final String code;

    public PaymentRequest(
            String url,
            Response.Listener success,
            Response.ErrorListener error,
            String phone,
            String operator,
            String amount,
            String code
    ) {
        // Method 1 is Volley's POST, so getParams becomes the request body.
        super(1, url, success, error);
        this.phone = phone;
        this.operator = operator;
        this.amount = amount;
        this.code = code;
    }

    @Override
    public final Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("oprator", operator);
        params.put("mablaq", amount);
        params.put("code_random", code);

        return params;
    }
}
