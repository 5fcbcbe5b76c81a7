package app.quaneren;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.toolbox.Volley;

public final class ChargeResponseListener implements Response.Listener {
    public final ChargeProcessor.PaymentSession session;

    public final String time;
    public final int newBalance;

    @Override
    public final void onResponse(Object result) {
        String response = (String) result;

        if (response.trim().equals("success")) {

            Toast.makeText(session.processor.context, "خرید شارژ با موفقیت انجام شد.", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            intent.putExtra("result", 10);
            ((Activity) session.processor.context).setResult(Activity.RESULT_OK, intent);
            ((Activity) session.processor.context).finish();

        } else {

            String url = new StringBuilder("https://www.shop.example/solrirex/dargah/api_sucses_quaneren.php?family=")
                    .append(session.userName)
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

            EmptyParamsRequest checkProfileRequest = new EmptyParamsRequest(
                    url,
                    new SuccessResponseListener(this),
                    new EmptyErrorListener()
            );

            Volley.newRequestQueue(session.processor.context).add(checkProfileRequest);

        }

        try {

            JSONObject jsonObject = new JSONObject(response);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public ChargeResponseListener(ChargeProcessor.PaymentSession session, String time, int newBalance) {
        this.session = session;
        this.time = time;
        this.newBalance = newBalance;

    }

}
