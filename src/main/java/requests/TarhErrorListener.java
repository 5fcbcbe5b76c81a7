/*
 * Error callback for the plans request. It only shows the connection toast, so spinerTarh keeps
 * whatever adapter it had, or none.
 */
package requests;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.example.solrirex.Menu.Addpasmand.page_finish.Finish_solrirex;
import com.sdsmdg.tastytoast.TastyToast;

/** spiner_tarh.php failed: the connection toast. */
public final class TarhErrorListener implements Response.ErrorListener {

    public final Finish_solrirex activity;

    public TarhErrorListener(Finish_solrirex activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        TastyToast.makeText(activity, "اتصال اینترنت را برسی کنید .", 1, 6);
    }
}
