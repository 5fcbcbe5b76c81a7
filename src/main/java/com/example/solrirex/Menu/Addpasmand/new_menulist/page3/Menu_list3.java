/*
 * Shows the menu items for the code3, ostan and shahr values passed in by the launching intent. It
 * builds a GET URL from those extras and queues a JSON-array request. MenuListSuccessListener then
 * fills the grid through the callback, and MenuListErrorListener hides the spinner and toasts.
 */
package com.example.solrirex.Menu.Addpasmand.new_menulist.page3;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import util.RequestQueues;
import com.example.solrirex.R;

import adapters.PasmandAdapter;

public class Menu_list3 extends AppCompatActivity {

    /**
     * Public so MenuListSuccessListener can assign the view and adapter when the response arrives;
     * both stay null until then.
     */
    public RecyclerView recyclerView;
    public PasmandAdapter adapter;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_list3);

        Intent intent = getIntent();
        final String code3 = intent.getStringExtra("code3");

        final String ostan = intent.getStringExtra("ostan");
        final String shahr=intent.getStringExtra("shahr");



        final ProgressBar progressPas = (ProgressBar) findViewById(R.id.pro_pas3);
        final PageContext contextHolder = new PageContext(Menu_list3.this);
        // Hands the listener this activity instance, which it uses both as context and as owner of
        // the grid fields.
        final PageContext.MenuListCallback callback = new PageContext.MenuListCallback() {
            @Override
            public Menu_list3 getActivity() {
                return Menu_list3.this;
            }
        };
        // Each extra is percent-encoded, so spaces, ampersands and non-ASCII text stay inside
        // their own query parameter.
        String url = "https://www.backend.example/solrirex/get_solrirex3_new.php?code="+Uri.encode(code3)+"&ostan="+Uri.encode(ostan)+"&shahr="+Uri.encode(shahr);



        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET,
                url,null,
                new MenuListSuccessListener(progressPas, callback),
                new MenuListErrorListener(contextHolder, progressPas));

        // The first attempt times out after 10 seconds, and Volley's default single retry with
        // multiplier 1 waits up to 20 seconds before the error listener runs.
        jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(10000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The application's queue, reached through the holder's context, the same one the error toast uses.
        RequestQueues.of(contextHolder.context).add(jsonArrayRequest);

        TextView back=(TextView) findViewById(R.id.back_add4);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
