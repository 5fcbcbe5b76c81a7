package app.quaneren;

import java.util.HashMap;
import java.util.Map;

import w0.r_2;

public final class PaymentRequest extends x0.l_2 {
    public final String phone;
    public final String operator;
    public final String amount;
    public final String code;

    public PaymentRequest(
            String url,
            r_2.b_2 success,
            r_2.a_2 error,
            String phone,
            String operator,
            String amount,
            String code
    ) {
        super(1, url, success, error);
        this.phone = phone;
        this.operator = operator;
        this.amount = amount;
        this.code = code;
    }

    @Override
    public final Map<String, String> p() throws w0.a_2 {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("oprator", operator);
        params.put("mablaq", amount);
        params.put("code_random", code);

        return params;
    }
}
