/*
 * On any Volley failure of the delete request, shows a fixed toast through the holder's context;
 * the error object is not read.
 */
package app.address;

import com.sdsmdg.tastytoast.TastyToast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class DeleteErrorListener implements Response.ErrorListener {
    public final ContextHolder contextHolder;

    public DeleteErrorListener(ContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        TastyToast.makeText(contextHolder.context, "اتصال اینترنت را برسی کنید .", 1, 6);
    }
}
