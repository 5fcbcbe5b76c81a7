package app.quaneren;

import java.util.HashMap;
import java.util.Map;

import w0.r_2;

public final class EmptyParamsRequest extends x0.l_2 {
    public EmptyParamsRequest(String url, r_2.b_2 success, r_2.a_2 error) {
        super(1, url, success, error);
    }

    @Override
    public final Map<String, String> p() throws w0.a_2 {
        return new HashMap<>();
    }
}
