/*
 * Activity that shows the item list for the user's location and relays the address details it was
 * started with to Finish_solrirex. onCreate sends a profile request keyed by the stored phone
 * number. Its LocationResponseListener then triggers SolrirexLoader, whose ListLoadListener fills
 * recyclerView and adapter; that is why those fields are package-visible. A receiver registered in
 * onCreate and removed in onDestroy lets other screens close this one with the "finish_activity"
 * action.
 */
package com.example.solrirex.Menu.Addpasmand.new_menulist.page1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.solrirex.Menu.Addpasmand.page_finish.Finish_solrirex;
import com.example.solrirex.R;
import com.sdsmdg.tastytoast.TastyToast;

import androidx.appcompat.app.AppCompatActivity;

import listadapter.ListAdapter;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;

import util.RequestQueues;

public class Menu_list_taj extends AppCompatActivity {
    /**
     * Stays null until ListLoadListener handles a response, as does adapter.
     */
    RecyclerView recyclerView;
    ListAdapter adapter;
    SharedPreferences prefs=null;
    /**
     * Assigned by LocationResponseListener just before the list request is queued.
     */
    ProgressBar progressBar;
    BroadcastReceiver broadcastReceiver;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_list_taj);

        // The extras are only relayed unchanged to Finish_solrirex; an absent extra reads as null
        // and is passed on as null.
        Intent i=getIntent();
        final String ostanEmpty=i.getStringExtra("ostan_empty");
        final String shahrEmpty=i.getStringExtra("shahr_empty");
        final String ostan=i.getStringExtra("ostan");
        final String addres=i.getStringExtra("addres");
        final String phone=i.getStringExtra("phone");
        final String type=i.getStringExtra("type");
        final String lat=i.getStringExtra("lat");
        final String lon=i.getStringExtra("lon");
        final String mantaqe=i.getStringExtra("mantaqe");

        prefs=getSharedPreferences("", MODE_PRIVATE);
        prefs.edit();

        // If no phone is stored, "0" is sent; a stored value is appended as it is.
        String url2 = "https://backend.example/solrirex/profile.php?phone="+ prefs.getString("phone","0");

        Request arrayRequest = new JsonArrayRequest(Request.Method.GET, url2, null,
                new LocationResponseListener(this), new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure only a toast is shown, and no list request follows.
                TastyToast.makeText(Menu_list_taj.this, "\u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f .", 1, 6);

            }
        });
        // Timeout of 30000 ms with one retry; the 1.0 backoff multiplier keeps the retry at the
        // same timeout.
        arrayRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        RequestQueues.of(Menu_list_taj.this).add(arrayRequest);


        final TextView back_add=(TextView)findViewById(R.id.back_add2);
        back_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        Button btnn=(Button)findViewById(R.id.btnn);
        // Each tap starts Finish_solrirex with the nine captured extras, and this activity stays
        // open until the broadcast arrives or back is pressed.
        btnn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(Menu_list_taj.this,Finish_solrirex.class);
                i.putExtra("ostan_empty",ostanEmpty);
                i.putExtra("shahr_empty",shahrEmpty);
                i.putExtra("ostan",ostan);
                i.putExtra("addres",addres);
                i.putExtra("phone",phone);
                i.putExtra("type",type);
                i.putExtra("lat",lat);
                i.putExtra("lon",lon);
                i.putExtra("mantaqe",mantaqe);
                startActivity(i);
            }
        });
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(intent.getAction().equals("finish_activity")){
                    finish();
                }
            }
        };
        // This registration is paired with unregisterReceiver in onDestroy, which throws
        // IllegalArgumentException for a receiver that was never registered.
        registerReceiver(broadcastReceiver, new IntentFilter("finish_activity"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }
}
