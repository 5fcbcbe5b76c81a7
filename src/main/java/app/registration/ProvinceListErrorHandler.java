/*
 * On a failed province list request during registration, hides progras_sabt and shows a short
 * toast that reports a server connection error.
 */
package app.registration;

import android.view.View;
import android.widget.Toast;

import com.example.solrirex.Login.Register_app;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

public final class ProvinceListErrorHandler implements ErrorListener {
    public final Register_app registerActivity;

    public ProvinceListErrorHandler(Register_app registerActivity) {
        this.registerActivity = registerActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The bar is hidden first, so the loading indicator does not stay visible after the
        // request has ended in failure.
        registerActivity.progras_sabt.setVisibility(View.GONE);
        Toast.makeText(registerActivity, "خطا در برقرار ارتباط با سرور...", Toast.LENGTH_SHORT).show();
    }
}
