package app.quaneren;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NetworkErrorListener implements Response.ErrorListener {

    public final ChargeResponseListener chargeListener;

    public NetworkErrorListener(ChargeResponseListener chargeListener) {
        this.chargeListener = chargeListener;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {

        Toast.makeText(chargeListener.session.processor.context,
                "اتصال اینترنت را برسی کنید .",
                Toast.LENGTH_SHORT).show();

        // The charge went through: send its report again, as for a reply that is not "success"
        chargeListener.onResponse("");
    }
}
