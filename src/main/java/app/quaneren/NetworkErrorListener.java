package app.quaneren;

import android.app.Activity;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NetworkErrorListener implements Response.ErrorListener {

    public final ChargeProcessor.PaymentSession session;

    public NetworkErrorListener(ChargeProcessor.PaymentSession session) {
        this.session = session;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {

        Toast.makeText(session.processor.context,
                "اتصال اینترنت را برسی کنید .",
                Toast.LENGTH_SHORT).show();

        Activity activity = (Activity) session.processor.context;
        activity.recreate();
    }
}
