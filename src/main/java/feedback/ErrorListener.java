/*
 * Shows one toast asking the user to check the internet connection for any Volley failure, whether
 * timeout, network or server error.
 */
package feedback;

import com.sdsmdg.tastytoast.TastyToast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorListener implements  Response.ErrorListener{
    public final ContextHolder owner;

    public ErrorListener(ContextHolder context) {
        this.owner = context;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        TastyToast.makeText(owner.context, "اتصال اینترنت را برسی کنید .", 1, 6);
    }
}
