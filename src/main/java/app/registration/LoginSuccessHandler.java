/*
 * Volley success callback that casts the reply to String and compares the trimmed text with
 * "success". On a match it hides the progress bar, stores the phone given at construction under
 * the keys "phone" and "login" in private SharedPreferences, starts Menu_solrirex and finishes the
 * current activity. The two preference handles are stored on the shared SessionPrefs, replacing
 * its null defaults. Any other reply hides the bar and shows a TastyToast.
 */
package app.registration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ProgressBar;

import com.example.solrirex.Menu.Menu_solrirex;
import com.sdsmdg.tastytoast.TastyToast;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public class LoginSuccessHandler implements Response.Listener {
    public final SessionPrefs session;
    public final ProgressBar progressBar ;
    public final String phone;

    public LoginSuccessHandler(SessionPrefs session, ProgressBar progressBar, String phone) {
        this.session = session;
        this.progressBar = progressBar;
        this.phone = phone;
    }

    @Override
    public void onResponse(Object reply) {
        String response = (String) reply;
        if (response.trim().equals("success")){

            progressBar.setVisibility(View.GONE);

            // Both lookups pass the same name and mode, so the two keys end up in one preferences
            // file.
            session.phonePrefs = session.context.getSharedPreferences("", Context.MODE_PRIVATE);
            SharedPreferences.Editor phoneEditor = session.phonePrefs.edit();
            phoneEditor.putString("phone", phone);
            // commit() writes synchronously, so the value is stored before the next activity
            // starts.
            phoneEditor.commit();

            session.loginPrefs = session.context.getSharedPreferences("", Context.MODE_PRIVATE);
            SharedPreferences.Editor loginEditor = session.loginPrefs.edit();
            loginEditor.putString("login", phone);
            loginEditor.commit();



            // session.context must be an Activity for the finish() cast below to succeed.
            Intent intent = new Intent(session.context, Menu_solrirex.class) ;
            session.context.startActivity(intent);
            ((Activity) session.context).finish();


        }
        else {

            progressBar.setVisibility(View.GONE);
            TastyToast.makeText(session.context,"شماره موبایل یا پسورد اشتباه است .",1,3);
        }

        try {
            new JSONObject(response);



        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
