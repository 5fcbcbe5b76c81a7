/*
 * Handles the server's reply to the purchase report sent after an accepted charge. A "success"
 * reply confirms the purchase, hands a result back to the calling Activity, opens the receipt
 * screen and closes the current one. Any other reply sends the same report again as an
 * EmptyParamsRequest, whose reply goes to SuccessResponseListener. NetworkErrorListener calls
 * onResponse with an empty string, which takes the resend branch.
 */
package app.quaneren;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import util.RequestQueues;
import com.example.solrirex.Menu.kif_pol.quaneren.back_tarakonesh.Kharid_sucses;

public final class ChargeResponseListener implements Response.Listener {
    public final ChargeProcessor.PaymentSession session;

    public final String time;
    public final int newBalance;

    @Override
    public final void onResponse(Object result) {
        String response = (String) result;

        // Only an exact match after trim counts, so a JSON body or any other text takes the resend
        // branch.
        if (response.trim().equals("success")) {

            Toast.makeText(session.processor.context, "خرید شارژ با موفقیت انجام شد.", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            // 10 marks a confirmation from the first report, while SuccessResponseListener uses 11
            // for the resent one.
            intent.putExtra("result", 10);
            ((Activity) session.processor.context).setResult(Activity.RESULT_OK, intent);
            // The receipt is started before finish(), so it opens as this screen closes.
            showReceipt();
            ((Activity) session.processor.context).finish();

        } else {

            // Uses the same endpoint and values as the first report, rebuilt from the session, and
            // reads tranId from the processor again at this point.
            String url = new StringBuilder("https://www.shop.example/solrirex/dargah/api_sucses_quaneren.php?family=")
                    .append(Uri.encode(session.userName))
                    .append("&phone_code=")
                    .append(session.savedPhone)
                    .append("&quaneren=")
                    .append(session.amount)
                    .append("&shomare=")
                    .append(session.phone)
                    .append("&trandid=")
                    .append(session.processor.tranId)
                    .append("&codeapp=")
                    .append(session.code)
                    .append("&zaman=")
                    .append(time)
                    .append("&new_mojodi=")
                    .append(newBalance)
                    .toString()
                    .replaceAll(" ", "%20");

            // EmptyErrorListener drops any failure of this resend, so the user sees nothing in
            // that case.
            EmptyParamsRequest checkProfileRequest = new EmptyParamsRequest(
                    url,
                    new SuccessResponseListener(this),
                    new EmptyErrorListener()
            );

            RequestQueues.of(session.processor.context).add(checkProfileRequest);

        }

        try {

            JSONObject jsonObject = new JSONObject(response);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    // The top-up's receipt, with the values of this payment
    public final void showReceipt() {
        session.processor.context.startActivity(new Intent(session.processor.context, Kharid_sucses.class)
                .putExtra("quaneren", session.amount).putExtra("phone", session.phone).putExtra("user", session.userName)
                .putExtra("phone_code", session.savedPhone).putExtra("TranId", session.processor.tranId)
                .putExtra("code_random", session.code).putExtra("new_movjodi", String.valueOf(newBalance)));
    }

    public ChargeResponseListener(ChargeProcessor.PaymentSession session, String time, int newBalance) {
        this.session = session;
        this.time = time;
        this.newBalance = newBalance;

    }

}
