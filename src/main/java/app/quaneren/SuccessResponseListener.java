/*
 * Handles the reply to the resent purchase report. On "success" it repeats
 * ChargeResponseListener's steps with result code 11 instead of 10: toast, RESULT_OK, receipt and
 * finish. Any other reply only shows a message asking the user to contact support, and no further
 * report is sent.
 */
package app.quaneren;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public final class SuccessResponseListener implements Response.Listener {
    public final ChargeResponseListener chargeListener;

    public SuccessResponseListener(ChargeResponseListener listener) {
        this.chargeListener = listener;
    }

    @Override
    public final void onResponse(Object result) {
        String response = (String) result;

        if (response.trim().equals("success")) {

            Toast.makeText(chargeListener.session.processor.context, "خرید شارژ با موفقیت انجام شد.", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            intent.putExtra("result", 11);
            ((Activity) chargeListener.session.processor.context).setResult(Activity.RESULT_OK, intent);
            // The context must be an Activity for these casts. The receipt opens before the screen
            // finishes.
            chargeListener.showReceipt();
            ((Activity) chargeListener.session.processor.context).finish();

        } else {

            Toast.makeText(chargeListener.session.processor.context, "لطفا جهت رفع مشکل با پشتیبانی تماس بگیربد.", Toast.LENGTH_SHORT).show();

        }

        try {

            JSONObject jsonObject = new JSONObject(response);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
