package app.registration;

import java.util.HashMap;
import java.util.Map;

import network.RequestException;
import network.ResponseCallbacks.ErrorCallback;
import network.ResponseCallbacks.SuccessCallback;
import toolbox.VolleyRequest;

public final class CodeVerifyRequest extends VolleyRequest {

     public final String name;
     public final String randNum;

     public CodeVerifyRequest(String url, SuccessCallback successListener, ErrorCallback errorListener, String name, String randNum) {
        super(1, url, successListener, errorListener);
        this.name = name;
        this.randNum = randNum;
    }

    @Override
    public Map<String, String> getParams() throws RequestException {

        Map<String, String> parama = new HashMap<String, String>();
        parama.put("name", name);
        parama.put("randnum", randNum);

        return parama;

    }

}
