/*
 * Volley success callback that casts the reply to String and branches on its trimmed text. "ok"
 * hides the progress bar, shows a TastyToast, starts Login_app and finishes the current activity.
 * "notok" and "notreg" each hide the bar and show a different short Toast. Any other reply leaves
 * the bar visible and shows nothing.
 */
package app.registration;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.example.solrirex.Login.Login_app;
import com.sdsmdg.tastytoast.TastyToast;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public class RegisterResponseHandler  implements Response.Listener {
    public final ContextHolder holder;
    public final ProgressBar progressBar ;

    public RegisterResponseHandler(ContextHolder holder, ProgressBar progressBar) {
        this.holder = holder;
        this.progressBar = progressBar;
    }

    @Override
    public void onResponse(Object reply) {
        // reply must be a String. The reply is trimmed and matched against "ok", "notok" and
        // "notreg".
        String response = (String) reply;
        if (response.trim().equals("ok")){
            // Each matched branch hides the bar itself; a reply outside the three values never
            // does.
            progressBar.setVisibility(View.GONE);


            // The toast is made before startActivity, using the same context that finish() later
            // closes; holder.context must be an Activity or that cast throws.
            Intent intent = new Intent(holder.context, Login_app.class);
            TastyToast.makeText(holder.context, "ثبت نام شما با موفقیت انجام شد.", 1, 1);

            holder.context.startActivity(intent);

            ((Activity) holder.context).finish();

        }
        else if(response.trim().equals("notok")){
            progressBar.setVisibility(View.GONE);

            Toast.makeText(holder.context, "شماره موبایل از قبل وجود دارد.", Toast.LENGTH_SHORT).show();
        }
        else if(response.trim().equals("notreg")){
            progressBar.setVisibility(View.GONE);

            Toast.makeText(holder.context, "ثبت نام انجام نشد.", Toast.LENGTH_SHORT).show();
        }

            try {
                new JSONObject(response);
            } catch (JSONException e) {
                e.printStackTrace();
            }
    }
}
