/*
 * Loads the stored user's pickup requests in one GET and shows them in a list. The success
 * listener turns each array element into a RequestItem and appends it to items. Only then does it
 * build the RequestAdapter over the whole list. The error listener shows a toast instead. Both
 * paths hide the progress bar first.
 */
package com.example.solrirex.Menu.darkhast_ha;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import util.RequestQueues;
import com.example.solrirex.R;
import com.sdsmdg.tastytoast.TastyToast;

import feedback.RequestAdapter;
import feedback.RequestItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's pickup requests: one row each (RequestAdapter), with details and rating.
 */
public class Darkhast extends AppCompatActivity {

    public SharedPreferences prefs = null;

    public RecyclerView recyclerView;
    public RequestAdapter adapter;
    public ProgressBar progressBar;
    /**
     * Filled only by the success listener, which appends one item per array element; the adapter
     * is built over this same list.
     */
    public List<RequestItem> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_darkhast);
        prefs = getSharedPreferences("", Context.MODE_PRIVATE);
        // With no stored phone, the default 0 is sent as the phone parameter.
        String phone = prefs.getString("phone", "0");
        progressBar = findViewById(R.id.pro_darkhast);
        recyclerView = findViewById(R.id.recy_darkhast);
        // Set before the request so the adapter, attached later from the listener, has a layout
        // manager in place.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        String url = "https://server.example/solrirex/get_darkhast.php?phone=" + phone;

        Request<JSONArray> jsonArrayRequest = new JsonArrayRequest(0, url, null,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray jsonArray) {
                        // Hidden before parsing so the bar goes even when the array is empty; in
                        // that case an adapter over an empty list is still attached.
                        progressBar.setVisibility(View.GONE);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            RequestItem item = new RequestItem();
                            // A missing key or a non-object element throws out of this block. The
                            // item is still added, with the fields read before the failing one and
                            // the rest left at their defaults.
                            try {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                item.code = jsonObject.getString("code");
                                item.deliveryDate = jsonObject.getString("deliveryDate");
                                item.assessor = jsonObject.getString("assessor");
                                item.document = jsonObject.getString("document");
                                item.cost = jsonObject.getString("cost");
                                item.payment = jsonObject.getString("payment");
                                item.stars = jsonObject.getString("stars");
                                item.status = jsonObject.getString("status");
                                item.date = jsonObject.getString("date");
                                item.time = jsonObject.getString("time");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            items.add(item);
                        }
                        // Created once after the loop, so the list shows nothing until every
                        // element is read.
                        adapter = new RequestAdapter(Darkhast.this, items);
                        recyclerView.setAdapter(adapter);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressBar.setVisibility(View.GONE);
                        TastyToast.makeText(Darkhast.this, "اتصال اینترنت را برسی کنید .", 1, 6);
                    }
                }
        );

        // 30 s timeout, one retry, multiplier 1: the retry allows 30000 + 30000 × 1 = 60000 ms
        // before the error listener runs.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, 1, 1.0f);
        jsonArrayRequest.setRetryPolicy(retryPolicy);
        RequestQueues.of(this).add(jsonArrayRequest);

        TextView btnBack = findViewById(R.id.back_darkhast);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
