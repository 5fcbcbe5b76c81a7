/*
 * Volley error callback bound to a Register_app_hoqoqi activity: whatever the error, it hides that
 * activity's sabtProgress view and shows a short Toast, with the activity serving as the toast's
 * Context.
 */
package app.registration;

import android.view.View;
import android.widget.Toast;

import com.example.solrirex.Login.Register_app_hoqoqi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class LegalProvinceListErrorHandler  implements Response.ErrorListener {
    public final Register_app_hoqoqi activity ;

    public LegalProvinceListErrorHandler(Register_app_hoqoqi activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.sabtProgress.setVisibility(View.GONE);
        Toast.makeText(activity,"خطا در برقرار ارتباط با سرور...",Toast.LENGTH_SHORT).show();
    }
}
