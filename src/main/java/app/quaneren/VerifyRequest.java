/*
 * POST string request for the purchase report. The URL carries the full report, and the form
 * fields add phone, amount and the processor's transaction id.
 */
package app.quaneren;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class VerifyRequest extends StringRequest {

    public final ChargeProcessor.PaymentSession session;

    public VerifyRequest(ChargeProcessor.PaymentSession session, String url, Response.Listener success, Response.ErrorListener error) {
        super(1, url, success, error);
        this.session = session;
    }

    @Override
    public final Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = new HashMap<>();
        params.put("phone", session.phone);
        params.put("mablaq", session.amount);
        // tranId is read through the session's processor when Volley builds the body, not when
        // this request is created.
        params.put("code_random", session.processor.tranId);

        return params;
    }
}
