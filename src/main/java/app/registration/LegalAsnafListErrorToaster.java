/*
 * When the legal registration screen's asnaf list request fails, shows a short toast that reports
 * a server connection error, and does nothing else.
 */
package app.registration;

import android.widget.Toast;

import com.example.solrirex.Login.Register_app_hoqoqi;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

public final class LegalAsnafListErrorToaster implements ErrorListener {
    public final Register_app_hoqoqi legalActivity;

    public LegalAsnafListErrorToaster(Register_app_hoqoqi legalActivity) {
        this.legalActivity = legalActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(legalActivity, "خطا در برقرار ارتباط با سرور...", Toast.LENGTH_SHORT).show();
    }
}
