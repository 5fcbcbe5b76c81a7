package app.registration;

import android.widget.Toast;

import com.example.solrirex.Login.Register_app_hoqoqi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class RegisterErrorToast  implements Response.ErrorListener {
    public final Register_app_hoqoqi activity ;

    public RegisterErrorToast(Register_app_hoqoqi activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Unlike LegalProvinceListErrorHandler, this one shows only the toast and leaves the progress bar
        // as it is.
        Toast.makeText(activity,"خطا در برقرار ارتباط با سرور...",Toast.LENGTH_SHORT).show();
    }
}
