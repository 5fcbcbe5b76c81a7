/*
 * Shows a success toast when the trimmed response body is exactly success and a failure toast
 * otherwise, then tries to parse the body as JSON.
 */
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
        String trimmed = ((String) response).trim();

        if (trimmed.equals("success")){
            TastyToast.makeText(owner.context, "نظر شما با موفقیت ثبت شد", 1, 1);
        }
        else {
            TastyToast.makeText(owner.context, "رای ثبت نشد.", 0, 3);
        }
        try {
            // The parsed object is not kept; a parse failure is caught and only its stack trace
            // printed.
            new JSONObject((String) response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
