package feedback;

import com.sdsmdg.tastytoast.TastyToast;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public final class ResponseListener implements Response.Listener {
    public final ContextHolder owner;

    public ResponseListener(ContextHolder context) {
        this.owner = context;
    }

    @Override
    public final void onResponse(Object response) {
        // The response must be a String. Surrounding whitespace is ignored, so "success\n" counts
        // as success.
        String trimmed = ((String) response).trim();
        String success = "success";

        if (trimmed.equals(success)){
            String jim_afzon_feedback="نظر شما با موفقیت ثبت شد";
            int SUCCESS = 1;
            int durationUp1 = 1;
            TastyToast.makeText(owner.context, jim_afzon_feedback, durationUp1, SUCCESS);
        }
        else {
            String jim_kam_feedback="رای ثبت نشد.";
            int SUCCESS2 = 3;
            int durationUp2 = 0;
            TastyToast.makeText(owner.context, jim_kam_feedback, durationUp2, SUCCESS2);
        }
        // The parsed object is discarded. A non-JSON body such as "success" only prints a stack
        // trace.
        try {
            String responseString = (String) response;
            new JSONObject(responseString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
