/*
 * Volley success callback that casts the reply to String, trims it and compares it with "ok". On
 * "ok" it hides the progress bar, starts Login_app, shows a TastyToast and finishes the current
 * activity. Any other reply hides the bar and shows a different TastyToast.
 */
package app.registration;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import com.example.solrirex.Login.Login_app;
import com.sdsmdg.tastytoast.TastyToast;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public class ForgotPasswordHandler  implements Response.Listener {
    public final AppContextHolder holder;
    public final ProgressBar progressBar ;

    public ForgotPasswordHandler(AppContextHolder holder, ProgressBar progressBar) {
        this.holder = holder;
        this.progressBar = progressBar;
    }

    @Override
    public void onResponse(Object reply) {
        // Assumes the request delivers a String, as StringRequest subclasses do; any other type
        // throws ClassCastException here.
        String response = (String) reply;
        if (response.trim().equals("ok")){

            progressBar.setVisibility(View.GONE);

            Intent intent = new Intent(holder.context, Login_app.class);
            // holder.context must be an Activity, because the finish() cast below would otherwise
            // throw.
            holder.context.startActivity(intent);
            TastyToast.makeText(holder.context, "پسورد به شماره مورد نظر ارسال شد.", 1, 1);
            ((Activity) holder.context).finish();


        }
        else {

            progressBar.setVisibility(View.GONE);
            TastyToast.makeText(holder.context,"شماره موبایل قبلا ثبت نام نکرده است.",0,3);

        }

        try {
            new JSONObject(response);



        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
