/*
 * Turns the server's reply to a verification request into navigation. On a recognised reply it
 * opens Code_vrify for the stored phone and finishes the current screen. holder.context supplies
 * the context and is cast to Activity to finish it, so it must be one.
 */
package app.registration;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import com.example.solrirex.Login.Code_vrify;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response.Listener;

public final class CodeVerifyResponseHandler implements Listener {

    public final SmsVerifyContextHolder  holder;
    public final ProgressBar progressBar;
    public final String phone;


    public CodeVerifyResponseHandler(SmsVerifyContextHolder holder, ProgressBar progressBar, String phone) {
        this.holder = holder;
        this.progressBar = progressBar;
        this.phone = phone;
    }

    @Override
    public void onResponse(Object response) {
        String  text=((String) response);
        // Only "ok" and "notok", compared after trimming, are acted on. Both pass the phone as
        // "shomare" and differ only in "num1": "0" for ok and "1" for notok. Any other text
        // reaches only the parse step below.
        if (text.trim().equals("ok")) {
            progressBar.setVisibility(View.GONE);
            Intent intent  = new Intent(holder.context,Code_vrify.class);
            intent.putExtra("shomare",phone);
            intent.putExtra("num1","0");
            holder.context.startActivity(intent);
            ((Activity) holder.context).finish();
        }
        else if(text.trim().equals("notok"))
        {
            progressBar.setVisibility(View.GONE);
            Intent intent  = new Intent(holder.context, Code_vrify.class);
            intent.putExtra("shomare",phone);
            intent.putExtra("num1","1");
            holder.context.startActivity(intent);
            ((Activity) holder.context).finish();
        }
        // The response is only parsed; a parse failure is printed
        try {
            new JSONObject(text);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
