/*
 * On a failed city list request during registration, shows a short server connection error toast.
 * Unlike the province handler, it touches no progress bar.
 */
package app.registration;

import android.widget.Toast;

import com.example.solrirex.Login.Register_app;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

public final class CityListErrorToaster implements ErrorListener {
    public final Register_app registerActivity;

    public CityListErrorToaster(Register_app registerActivity) {
        this.registerActivity = registerActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(registerActivity, "خطا در برقرار ارتباط با سرور...", Toast.LENGTH_SHORT).show();
    }
}
