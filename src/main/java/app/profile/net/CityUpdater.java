/*
 * Sends a city change to the server and reflects the result in the UI. updateCity builds a
 * CityUpdateRequest, attaches success and error callbacks, and queues it on the shared request
 * queue. On a "success" reply, the callback hides the progress bar, stores the new city in shared
 * preferences and restarts the hosting activity. Any other reply, or a network failure, only hides
 * the bar and shows a toast.
 */
package app.profile.net;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ProgressBar;

import org.json.JSONException;
import org.json.JSONObject;

import com.sdsmdg.tastytoast.TastyToast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import util.RequestQueues;
import com.android.volley.DefaultRetryPolicy;

/**
 * Sends a user's new province and city to the server.
 */
public final class CityUpdater {

    public Context context;
    public CityUpdater(Context context) {
        this.context = context;
    }

    public void updateCity(final String phone, final String province, final String city, final ProgressBar progressBar) {
        // The same three values also go into the query string. Only spaces are escaped below; no
        // other character is URL-encoded.
        String url = "http://www.server.example/solrirex/update_shahr.php?phone=" + phone
                + "&ostan=" + province + "&shahr=" + city;
        // replaceAll treats the pattern as a regex, and a single space matches each space, so
        // "Tehran Province" becomes "Tehran%20Province".
        url = url.replaceAll(" ", "%20");

        Request request = new CityUpdateRequest(
                url,
                new Response.Listener() {
                    @Override
                    public void onResponse(Object result) {
                        String response = (String) result;
                        // The reply is trimmed before the exact comparison, so "success\n" counts
                        // as success, but "Success" or a JSON body does not.
                        if (response.trim().equals("success")) {
                            progressBar.setVisibility(View.GONE);
                            preferences = context.getSharedPreferences("", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("shahr", city);
                            // commit writes synchronously, so the new city is saved before
                            // recreate rebuilds the activity that may read it.
                            editor.commit();
                            TastyToast.makeText(context,
                                    "تغییر شهر با موفقیت انجام شد.", 1, 1);
                            ((Activity) context).recreate();
                        } else {
                            progressBar.setVisibility(View.GONE);
                            TastyToast.makeText(context,
                                    "اطلاعات شما ثبت نشد.", 1, 3);
                        }
                        try { new JSONObject(response); } catch (JSONException e) { e.printStackTrace(); }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressBar.setVisibility(View.GONE);
                        TastyToast.makeText(context,
                                "اتصال اینترنت را بررسی کنید .", 1, 6);
                    }
                },
                province, city, phone
        );

        // With a 10000 ms initial timeout, 2 retries and a 2x backoff, Volley makes up to three
        // attempts, with timeouts of 10 s, 30 s and 90 s.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 2f));
        RequestQueues.of(context).add(request);
    }

    /**
     * Assigned only inside the success callback. It stays null until the first successful update.
     */
    public SharedPreferences preferences = null;
}
