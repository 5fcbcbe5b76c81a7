/*
 * Starts loading slider items for the user's saved city. The constructor builds the request URL
 * from the stored city code and queues a Volley GET request for a JSON array. Its response
 * listener fills the given SliderLayout, and its error listener reports failures.
 */
package app.slider.load;

import android.content.Context;
import android.content.SharedPreferences;

import com.daimajia.slider.library.SliderLayout;

import java.util.ArrayList;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import util.RequestQueues;

import text.TextBuilder;

public final class SliderLoader {
    /**
     * SliderResponseListener reads this to keep only the slides whose city matches; it defaults to
     * "0" when nothing is saved under "shahr".
     */
    public String cityCode;

    public SliderLoader(Context context, SliderLayout layout) {
        ArrayList images = new ArrayList<>();

        final ArrayList titles = new ArrayList<>();


        SharedPreferences preferences = context.getSharedPreferences("", android.content.Context.MODE_PRIVATE );
        preferences.edit();

        cityCode = preferences.getString("shahr","0");

        String url = TextBuilder.create("http://app-server.example/slider2.php?code=").append(cityCode).toString();

        Request request = new JsonArrayRequest(0, url, null, new SliderResponseListener(this, images, titles, context, layout), new SliderErrorListener(context));
        // Each attempt waits up to 10000 ms, with one retry and a backoff multiplier of 1.0, so
        // the timeout does not grow between attempts.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));
        RequestQueues.of(context).add(request);
    }

}
