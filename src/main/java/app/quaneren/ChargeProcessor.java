/*
 * Sends a mobile top-up to the payment server and, when the server accepts it, reports the
 * purchase to a second endpoint. sendChargeRequest posts a PaymentRequest, and its reply handler
 * parses the JSON status and keeps the transaction id in tranId. On the accepted status it builds
 * a PaymentSession and posts a VerifyRequest, whose reply goes to ChargeResponseListener. tranId
 * is shared state that PaymentSession, VerifyRequest and the listeners read back through the
 * processor, so a second charge on the same processor would overwrite the value the first charge's
 * later requests read.
 */
package app.quaneren;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import util.RequestQueues;

public final class ChargeProcessor {

    /**
     * Used for toasts and the request queue. The listeners that close the screen also cast it to
     * Activity, so it must be an Activity.
     */
    public Context context;

    public String tranId;

    public ChargeProcessor(Context context) {
        this.context = context;
    }

    /**
     * Callers hide submitButton and show progressBar before calling. Every reply path hides the
     * spinner, and every path except the accepted status shows the button again for a retry.
     * amount and balance must be decimal integer strings for the accepted path to parse them.
     */
    public final void sendChargeRequest(String phone, String operator, String amount, ProgressBar progressBar, String userName, String savedPhone, String balance, String code, Button submitButton) {

        // The same values travel both in this query string and as form fields of the POST. Only
        // spaces are escaped, and every other character is sent as given.
        String url = new StringBuilder()
                .append("https://www.shop.example/solrirex/dargah/quaneren.php?hazine=")
                .append(amount)
                .append("&type=")
                .append(operator)
                .append("&phone=")
                .append(phone)
                .append("&code_random=")
                .append(code)
                .toString()
                .replaceAll(" ", "%20");

        PaymentRequest payRequest = new PaymentRequest(url, new Response.Listener() {
            @Override
            public final void onResponse(Object result) {
                String response = (String) result;
                try {

                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws when Status is missing, which lands in the catch below and
                    // shows the generic error.
                    String statusCode = jsonObject.getString("Status");
                    tranId = jsonObject.optString("TranId");

                    // Hidden before the branching, so no outcome leaves the spinner running. On
                    // the accepted status the button stays hidden while the report is sent.
                    progressBar.setVisibility(View.GONE);

                    if (statusCode.trim().equals("1000")) {

                        int amount1 = Integer.parseInt(amount);
                        int balance1 = Integer.parseInt(balance);

                        // Example: balance "15000" and amount "5000" give 10000, which is sent as
                        // new_mojodi and later shown on the receipt.
                        int newBalancep = balance1 - amount1;
                        String time = new SimpleDateFormat("HH:mm:ss").format(new Date());

                        // Only userName goes through Uri.encode, and the other values are appended
                        // as they are.
                        String url = new StringBuilder()
                                .append("https://www.shop.example/solrirex/dargah/api_sucses_quaneren.php?family=")
                                .append(Uri.encode(userName))
                                .append("&phone_code=")
                                .append(savedPhone)
                                .append("&quaneren=")
                                .append(amount)
                                .append("&shomare=")
                                .append(phone)
                                .append("&trandid=")
                                .append(tranId)
                                .append("&codeapp=")
                                .append(code)
                                .append("&zaman=")
                                .append(time)
                                .append("&new_mojodi=")
                                .append(newBalancep)
                                .toString()
                                .replaceAll(" ", "%20");

                        PaymentSession session = new PaymentSession(phone, amount, userName, savedPhone, code);

                        // The reply listener and the error listener each get a
                        // ChargeResponseListener with the same session, time and balance, so a
                        // network failure re-sends the report just as a non-success reply does.
                        VerifyRequest verifyRequest = new VerifyRequest(
                                session,
                                url,
                                new ChargeResponseListener(session,
                                        time,
                                        newBalancep),
                                new NetworkErrorListener(new ChargeResponseListener(session, time, newBalancep))
                        );

                        RequestQueues.of(context).add(verifyRequest);

                    } else if (statusCode.trim().equals("-12")) {
                        // Every rejected status restores the submit button and shows a message,
                        // and the message text is the only thing that differs between these
                        // branches.
                        submitButton.setVisibility(View.VISIBLE);
                        Toast.makeText(context, "اطلاعات ارسال شده ناقص است.", Toast.LENGTH_SHORT).show();
                    } else if (statusCode.trim().equals("-11")) {
                        submitButton.setVisibility(View.VISIBLE);
                        Toast.makeText(context, "اطلاعات ارسال شده ناقص است.", Toast.LENGTH_SHORT).show();
                    } else if (statusCode.trim().equals("-18")) {
                        submitButton.setVisibility(View.VISIBLE);
                        Toast.makeText(context, "-شماره تلفن وارد شده مربوط به سیم کارت دائمی همراه اول نمی باشد.", Toast.LENGTH_SHORT).show();
                    } else if (statusCode.trim().equals("-66")) {
                        submitButton.setVisibility(View.VISIBLE);
                        Toast.makeText(context, "-اپراتور شارژ مستقیم ایرانسل در دسترس نمی باشد.", Toast.LENGTH_SHORT).show();
                    } else if (statusCode.trim().equals("-67")) {
                        submitButton.setVisibility(View.VISIBLE);
                        Toast.makeText(context, "-اپراتور شارژ مستقیم همراه اول در دسترس نمی باشد.", Toast.LENGTH_SHORT).show();
                    } else if (statusCode.trim().equals("-91")) {
                        submitButton.setVisibility(View.VISIBLE);
                        Toast.makeText(context, "سیستم موقتاً با مشکل مواجه شده است", Toast.LENGTH_SHORT).show();
                    } else if (statusCode.trim().equals("-99")) {
                        submitButton.setVisibility(View.VISIBLE);
                        Toast.makeText(context, "خطای داخلی رخ داده است.", Toast.LENGTH_SHORT).show();
                    } else {
                        submitButton.setVisibility(View.VISIBLE);
                        Toast.makeText(context, "خطا", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // A reply that is not JSON, or that lacks Status, is handled like an unknown
                    // status.
                    progressBar.setVisibility(View.GONE);
                    submitButton.setVisibility(View.VISIBLE);
                    Toast.makeText(context, "خطا", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                // The charge request itself failed, so no report is sent and the button comes back
                // for another try.
                submitButton.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                Toast.makeText(context, "خطا در اتصال شیکه", Toast.LENGTH_SHORT).show();
            }
        }, phone, operator, amount, code
        );

        RequestQueues.of(context).add(payRequest);

    }

    // Values of the charge response callback that the follow-up requests read
    final class PaymentSession {
        /**
         * tranId is read through this processor reference each time a request is built, not when
         * the session is created.
         */
        final ChargeProcessor processor = ChargeProcessor.this;
        final String phone;
        final String amount;
        final String userName;
        final String savedPhone;
        final String code;

        PaymentSession(String phone, String amount, String userName, String savedPhone, String code) {
            this.phone = phone;
            this.amount = amount;
            this.userName = userName;
            this.savedPhone = savedPhone;
            this.code = code;
        }
    }
}
