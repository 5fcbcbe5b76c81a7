/*
 * Opens the price-list screen. It first requests the user's profile with the stored phone number,
 * and ListQeymatResponseListener uses that to start the list fetch. ListResponseHandler later
 * fills this activity's recyclerView, adapter and progressBar fields, which is why they are
 * public.
 */
package com.example.solrirex.Menu.listqeymat;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import util.RequestQueues;
import com.example.solrirex.R;
import com.sdsmdg.tastytoast.TastyToast;

import app.qeymat.PriceListAdapter;

import org.json.JSONArray;

public class List_qeymat extends AppCompatActivity {

    public SharedPreferences prefs = null;

    /**
     * Left null here and set by ListResponseHandler when the list arrives.
     */
    public RecyclerView recyclerView;
    public PriceListAdapter adapter;
    /**
     * Assigned by ListQeymatResponseListener, not by onCreate.
     */
    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_qeymat);
        prefs = getSharedPreferences("", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        // "0" is the fallback when no phone has been stored, and it is sent as is.
        String phone = prefs.getString("phone", "0");
        String url = "https://api.example/solrirex/profile.php?phone=" + phone;

        Request<JSONArray> jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, url, null,
                new ListQeymatResponseListener(this),
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The error toast is built here. The profile failure does not touch
                        // progressBar, which is not assigned until the profile succeeds.
                        TastyToast.makeText(List_qeymat.this, "اتصال اینترنت را برسی کنید .", 1, 6);
                    }
                }
        );

        // Allows a 30-second timeout with one retry for the profile lookup.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, 1, 1.0f);
        jsonArrayRequest.setRetryPolicy(retryPolicy);
        RequestQueues.of(this).add(jsonArrayRequest);

        TextView btnBack = findViewById(R.id.back_pas);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the screen does not cancel requests that are already queued.
                finish();
            }
        });
    }
}
