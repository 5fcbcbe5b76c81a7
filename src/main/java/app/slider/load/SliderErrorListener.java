/*
 * Reports a failed slider request to the user with a TastyToast that asks them to check the
 * internet connection; the error's details are not shown.
 */
package app.slider.load;

import android.content.Context;

import com.sdsmdg.tastytoast.TastyToast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class SliderErrorListener implements Response.ErrorListener {
    public final Context context;

    public SliderErrorListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        TastyToast.makeText(context,"اتصال اینترنت را برسی کنید .", 1, 6);
    }

}
