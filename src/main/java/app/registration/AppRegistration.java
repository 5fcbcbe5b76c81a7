/*
 * Sends a new user's registration to the server and acts on the one-word status it replies with.
 * register percent-encodes most fields into the query string, then queues an AppRegisterRequest,
 * which also posts every field as a form body, the password and codemeli included. The anonymous
 * listener hides the progress bar on every outcome. Only "ok" stores the phone, push id and city
 * in shared preferences and then opens Menu_solrirex and finishes the caller, which is why the
 * context must be an Activity.
 */
package app.registration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.example.solrirex.Menu.Menu_solrirex;
import com.sdsmdg.tastytoast.TastyToast;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.android.volley.Response.Listener;
import util.RequestQueues;

public final class AppRegistration {

    public Context  context;

    public AppRegistration(Context context){
        this.context=context;
    }

    /**
     * Assigned only inside the "ok" branch of a reply, so all four stay null until a registration
     * has succeeded.
     */
    public SharedPreferences phonePrefs=null;
    public SharedPreferences loginPrefs=null;
    public SharedPreferences devicePrefs=null;
    public SharedPreferences cityPrefs=null;

    /**
     * Returns as soon as the request is queued. The result reaches the user only through the two
     * listeners, which also hide the progress bar passed in.
     */
    public final void register(final String   name, final String family, final String email, final String phone, final String pass, final String code, final String provinceName, final String cityName, final String posh_id, final String codemeli, final ProgressBar progressBar) {

        String  url = "https://registration.example/solrirex/Register_app.php?name=";
        // Every value is encoded before it is appended, so a space, & or = inside a name cannot
        // break the query. encodeQueryValue gives the exact form.
        url=url+encodeQueryValue(name);
        url=url+"&family=";
        url=url+encodeQueryValue(family);
        url=url+"&email=";
        url=url+encodeQueryValue(email);
        url=url+"&code=";
        url=url+encodeQueryValue(code);
        url=url+"&phone=";
        url=url+encodeQueryValue(phone);
        url=url+"&ostan=";
        url=url+encodeQueryValue(provinceName);
        url=url+"&shahr=";
        url=url+encodeQueryValue(cityName);
        url=url+"&posh_id=";
        url=url+encodeQueryValue(posh_id);
        url= url.replaceAll(" ","%20");

        // The same values are passed again at the end of this call so they are also sent in the
        // POST body. pass and codemeli go only there.
        AppRegisterRequest registerRequest = new AppRegisterRequest(url, new Listener() {
            @Override
            public void onResponse(Object response) {
                String  text=((String) response);
                // Matching is exact after trimming, so "ok" followed by a newline counts as
                // success. "OK" or a JSON body falls through to the generic server-error branch.
                if (text.trim().equals("ok"))  {
                    progressBar.setVisibility(View.GONE);


                    //save phone num to preferences
                    phonePrefs=context.getSharedPreferences("",Context.MODE_PRIVATE);
                    // commit writes each value to storage before it returns, so all four values
                    // are saved before the menu activity is started.
                    SharedPreferences.Editor  editor=phonePrefs.edit();
                    editor.putString("phone",phone);
                    editor.commit();

                    //save login to preferences
                    loginPrefs=context.getSharedPreferences("",Context.MODE_PRIVATE);
                    SharedPreferences.Editor  loginEditor=loginPrefs.edit();
                    loginEditor.putString("login",phone);
                    loginEditor.commit();


                    //save devicepushid
                    devicePrefs=context.getSharedPreferences("",Context.MODE_PRIVATE);
                    SharedPreferences.Editor  deviceEditor=devicePrefs.edit();
                    deviceEditor.putString("devicePushPoleId",posh_id);
                    deviceEditor.commit();

                    //save cityName
                    cityPrefs=context.getSharedPreferences("",Context.MODE_PRIVATE);
                    SharedPreferences.Editor  cityEditor=cityPrefs.edit();
                    cityEditor.putString("shahr",cityName);
                    cityEditor.commit();

                    progressBar.setVisibility(View.GONE);

                    Intent intent = new Intent(context, Menu_solrirex.class);
                    TastyToast.makeText(context,"ثبت نام شما با موفقیت انجام شد." , Toast.LENGTH_LONG,   1);
                    // The menu starts before the caller finishes. The cast throws
                    // ClassCastException if the context is not an Activity.
                    context.startActivity(intent);
                    ((Activity) context).finish(); //Finishing caller activity

                }
                else if(text.trim().equals("notok"))
                {
                    progressBar.setVisibility(View.GONE);
                    TastyToast.makeText(context,"شماره موبایل از قبل وجود دارد." , Toast.LENGTH_LONG,   3);
                }
                else if(text.trim().equals("notreg"))
                {
                    progressBar.setVisibility(View.GONE);
                    TastyToast.makeText(context,"ثبت نام انجام نشد." , Toast.LENGTH_LONG,   3);
                }
                else if(text.trim().equals("notcode"))
                {
                    progressBar.setVisibility(View.GONE);
                    TastyToast.makeText(context,"کد معرف اشتباه است." , Toast.LENGTH_LONG,   3);
                }
                else
                {
                    progressBar.setVisibility(View.GONE);
                    TastyToast.makeText(context,"خطا در سمت سرور لطفا مجددا تلاش کنید... " , Toast.LENGTH_LONG,   3);
                }

                // The response is only parsed; a parse failure is printed
                try {
                    new JSONObject(text);
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Covers any Volley failure, such as no connection, a timeout or an error status.
                // The error object itself is ignored.
                progressBar.setVisibility(View.GONE);

                TastyToast.makeText(context,"اتصال اینترنت را بررسی کنید ." , Toast.LENGTH_LONG,   6);
            }
        },name,family,phone,pass,email,code,provinceName,cityName,posh_id,codemeli);
        RequestQueues.of(context).add(registerRequest);

    }

    private static String encodeQueryValue(String value) {
        try {
            // String.valueOf turns null into the text "null", which is then sent as that word.
            // URLEncoder emits + for a space, and that + is rewritten to %20, so "Ali Reza"
            // becomes "Ali%20Reza". A literal + in the input was already encoded as %2B and is
            // left alone.
            return URLEncoder.encode(String.valueOf(value), "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run; the checked exception is rewrapped as an unchecked one.
            throw new IllegalStateException(e);
        }
    }

}
