package app.quaneren;

import java.util.HashMap;
import java.util.Map;

import w0.r_2;

public final class VerifyRequest extends x0.l_2 {

    public final ChargeProcessor.PaymentSession session;

    public VerifyRequest(ChargeProcessor.PaymentSession session, String url, r_2.b_2 success, r_2.a_2 error) {
        super(1, url, success, error);
        this.session = session;
    }

    @Override
    public final Map<String, String> p() throws w0.a_2 {
        Map<String, String> params = new HashMap<>();
        params.put("phone", session.phone);
        params.put("mablaq", session.amount);
        params.put("code_random", session.processor.tranId);

        return params;
    }
}
