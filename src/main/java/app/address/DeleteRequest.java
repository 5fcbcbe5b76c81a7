package app.address;

import java.util.HashMap;
import java.util.Map;

import w0.r_2;

import x0.l_2;

public final class DeleteRequest extends l_2 {
    public final String code;

    public DeleteRequest(String url, r_2.b_2 successListener,
                         r_2.a_2 errorListener, String code) {
        super(1, url, successListener, errorListener);
        this.code = code;
    }

    /**
     * Sends the address code as a form parameter, matching the code in the URL.
     */
    @Override
    public final Map<String, String> p() throws w0.a_2 {
        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);
        return params;
    }
}
