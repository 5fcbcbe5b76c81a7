/*
 * Activity that lists items matching the code, ostan and shahr extras it is started with. onCreate
 * sends the request; success goes to ListResponseListener, and failure goes to ListErrorListener.
 * ListResponseListener receives a ListCallback that exposes this activity so it can set
 * recyclerView and adapter.
 */
package com.example.solrirex.Menu.Addpasmand.new_menulist.page2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.solrirex.R;

import androidx.appcompat.app.AppCompatActivity;

import app.solrirex.list.SolrirexAdapter;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;

import util.RequestQueues;

public class Menu_list2 extends AppCompatActivity {
    RecyclerView recyclerView;
    SolrirexAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_list2);

        Intent intent=getIntent();
        String code=intent.getStringExtra("code");
        String ostan=intent.getStringExtra("ostan");
        String shahr=intent.getStringExtra("shahr");

        ProgressBar progressBar=(ProgressBar)findViewById(R.id.pro_pas2);

        final ListHolder res=new ListHolder(this);
        // A missing extra is concatenated as the text "null", so a request without a code asks for
        // code=null.
        String url = "http://www.backend.example/solrirex/get_solrirex2_new.php?code="+code+"&ostan=" + ostan+"&shahr=" +shahr  ;
        // Only spaces are escaped; "Tehran North" becomes "Tehran%20North".
        url = url.replaceAll(" ", "%20");
        Request arrayRequest = new JsonArrayRequest(Request.Method.GET, url, null,
                new ListResponseListener(progressBar, new ListCallback()), new ListErrorListener(res,progressBar));
        // Timeout of 10000 ms with one retry at the same timeout.
        arrayRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));
        // res.context is this activity, the same context the error toast uses.
        RequestQueues.of(res.context).add(arrayRequest);




        final TextView back_add=(TextView)findViewById(R.id.back_add3);
        back_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    // gives the response listener access to this activity
    final class ListCallback implements ListHolder.ListLoadCallback {
        /**
         * Captures the outer instance so ListResponseListener can write recyclerView and adapter.
         */
        final Menu_list2 activity = Menu_list2.this;
    }


}
