package feedback;

import java.util.HashMap;
import java.util.Map;

import w0.a_2;
import w0.r_2;

import x0.l_2;

public final class StarsRequest extends l_2 {

    public final String code;
    public final int stars;


    public StarsRequest(String url, r_2.b_2 listener, r_2.a_2 errorListener, String code, int stars) {
        super(1,url, listener, errorListener);
        this.code=code;
        this.stars=stars;
    }

    @Override
    public final Map<String, String> p()
            throws a_2 {
        // The rating is sent under the key "stars", while the URL built in DetailsClickListener
        // names it "nazar".
        Map<String, String> params =  new HashMap<>();
        params.put("code",this.code);
        params.put("stars",String.valueOf(this.stars));
        return params;
    }

}
