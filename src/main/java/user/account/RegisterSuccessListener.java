/*
 * Handles the server's reply to a registration request by first hiding the progress bar. A reply
 * that is empty after trimming counts as success: a toast thanks the user by name, Menu_solrirex
 * is started and the current activity is finished. Any other reply shows the button again, along
 * with a toast saying the request was not registered.
 */
package user.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.example.solrirex.Menu.Menu_solrirex;
import com.sdsmdg.tastytoast.TastyToast;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public final class RegisterSuccessListener implements Response.Listener {

    public final ContextHolder contextHolder;
    public final ProgressBar progressBar;
    public final String userName;
    public final Button button;

    public RegisterSuccessListener(ContextHolder contextHolder, ProgressBar progressBar, String userName, Button button) {
        this.contextHolder = contextHolder;
        this.progressBar = progressBar;
        this.userName = userName;
        this.button = button;
    }

    @Override
    public void onResponse(Object result) {
        String response = (String) result;
        progressBar.setVisibility(View.GONE);
        // Because of trim, a reply made only of whitespace also counts as success.
        if (response.trim().equals("")) {
            TastyToast.makeText(contextHolder.context, "کاربر گرامی " + userName + "  درخواست شما با موفقیت ثبت شد. ", Toast.LENGTH_LONG, 1);
            Intent intent = new Intent(contextHolder.context, Menu_solrirex.class);
            // The held context must be an Activity, because right after this start it is cast to
            // one so that it can be finished.
            contextHolder.context.startActivity(intent);
            ((Activity)contextHolder.context).finish();
        } else {
            button.setVisibility(View.VISIBLE);
            TastyToast.makeText(contextHolder.context, "درخواست شما ثبت نشد.", Toast.LENGTH_LONG, 3);
        }
        try {
            new JSONObject(response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
