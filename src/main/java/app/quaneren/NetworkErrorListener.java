package app.quaneren;

import android.app.Activity;
import android.widget.Toast;

import w0.r_2;

public final class NetworkErrorListener implements r_2.a_2 {

    public final ChargeProcessor.PaymentSession session;

    public NetworkErrorListener(ChargeProcessor.PaymentSession session) {
        this.session = session;
    }

    @Override
    public final void a() {

        Toast.makeText(session.processor.context,
                "اتصال اینترنت را برسی کنید .",
                Toast.LENGTH_SHORT).show();

        Activity activity = (Activity) session.processor.context;
        activity.recreate();
    }
}
