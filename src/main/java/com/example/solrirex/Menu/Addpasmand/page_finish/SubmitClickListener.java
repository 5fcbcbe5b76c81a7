/*
 * Handles a tap on the submit button. It asks the server for the stored phone's totals, hides
 * btnFin, records the tap time, and three seconds later opens the price dialog through
 * SubmitDialogRunnable. The fields carry the intent values that the confirm listener puts into the
 * SMS request.
 */
package com.example.solrirex.Menu.Addpasmand.page_finish;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import util.RequestQueues;
import com.sdsmdg.tastytoast.TastyToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import requests.PassSumErrorListener;
import requests.PassSumListener;

public final class SubmitClickListener implements View.OnClickListener {

    public final Finish_solrirex activity;
    public final String shahrEmpty;
    public final String ostan;
    public final String addres;
    public final String type;
    public final String phone;
    public final String phoneCode;

    public final String lat;
    public final String lon;
    public final String ostanEmpty;
    public final String mantaqe;

    public SubmitClickListener(Finish_solrirex activity, String shahrEmpty, String ostan, String addres, String type, String phone, String phoneCode, String lat, String lon, String ostanEmpty, String mantaqe) {
        this.activity = activity;
        this.shahrEmpty = shahrEmpty;
        this.ostan = ostan;
        this.addres = addres;
        this.type = type;
        this.phone = phone;
        this.phoneCode = phoneCode;
        this.lat = lat;
        this.lon = lon;
        this.ostanEmpty = ostanEmpty;
        this.mantaqe = mantaqe;
    }

    @Override
    public final void onClick(View v) {
        this.activity.progressBar.setVisibility(View.VISIBLE);


        // The stored phone, or "0" when absent, keys the getpasssum request; both of its listeners
        // receive the activity.
        this.activity.prefs = this.activity.getSharedPreferences("", Context.MODE_PRIVATE);
        this.activity.prefs.edit();
        final String phone = this.activity.prefs.getString("phone", "0");
        String url = "https://backend.example/solrirex/getpasssum.php?phone=" + Uri.encode(phone);
        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null, new PassSumListener(this.activity), new PassSumErrorListener(this.activity));
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        RequestQueues.of(this.activity).add(request);
        // INVISIBLE keeps the button's space in the layout; the cancel listener and a passing
        // confirm make it visible again.
        this.activity.btnFin.setVisibility(View.INVISIBLE);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        // e.g. a tap at 2:05:09 pm gives "14:05:09", and this string later reaches the request as
        // zaman.
        String time = simpleDateFormat.format(new Date());
        TastyToast.makeText(activity, "لطفا کمی صبر کنید...", 1, 2);
        // The dialog opens after a fixed 3000 ms whether or not the getpasssum reply has arrived.
        // The Handler posts to this thread's looper, which is the main thread for a click.
        new Handler().postDelayed(new SubmitDialogRunnable(this, time), 3000);


    }

}
