package feedback;

import com.sdsmdg.tastytoast.TastyToast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorListener implements  Response.ErrorListener{
    public final ContextHolder owner;

    public ErrorListener(ContextHolder context) {
        this.owner = context;
    }

    /**
     * Every request error shows this same message, whatever the cause.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        String connectivity_feedback="اتصال اینترنت را برسی کنید .";
        int durationUp0 = 1;
        int ERROR = 6;

        TastyToast.makeText(owner.context,connectivity_feedback, durationUp0, ERROR);
    }
}
