/*
 * Shows the address and phone passed in by the intent, loads data from three endpoints and wires
 * the submit button. onCreate queues a profile request, a request for the user's items, and a
 * request to spiner_tarh.php handled by TarhListener. Its public fields are shared state.
 * SubmitClickListener, SubmitDialogRunnable and the dialog listeners read cost, passmandCode,
 * counter, selectedTarh and the widgets, and they toggle btnFin and the progress bars.
 */
package com.example.solrirex.Menu.Addpasmand.page_finish;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import util.RequestQueues;
import com.example.solrirex.R;

import java.util.ArrayList;

import com.github.ybq.android.spinkit.style.ThreeBounce;

import requests.ProfileErrorListener;
import requests.ProfileListener;
import adapters.PasmandAdapter;
import requests.TarhErrorListener;
import requests.TarhListener;
import requests.UserPasmandCallback;
import requests.UserPasmandErrorListener;
import requests.UserPasmandListener;

public class Finish_solrirex extends AppCompatActivity {

    /**
     * Shown in the dialog title and checked against the 10000 minimum on confirm; onCreate never
     * assigns it, so it starts at 0.
     */
    public int cost;
    public TextView nameKhanevadegi;
    public EditText addressFin;
    public TextView shomareFin;
    public EditText editFin;
    public Button btnFin;
    public ProgressBar progressBar;
    public TextView back;
    public SharedPreferences prefs = null;
    public RecyclerView recyclerView;
    public PasmandAdapter safkarbarAdapter;
    public String typeFin="";
    public String phone="";
    public String familyName="";
    /**
     * Starts as one space, so the confirm check (length under 3) rejects it until a longer code is
     * stored.
     */
    public String passmandCode=" ";
    public Spinner spinerTarh;

    /**
     * Raw list indexed by spinner position; its order must match the spinner's items for
     * selectedTarh to be right.
     */
    public ArrayList listTarh=new ArrayList<>();
    public String selectedTarh="";
    /**
     * Send guard: it stays 0 until the confirm listener queues a request, after which the confirm
     * button does nothing.
     */
    public int counter=0;

    static {
        new Handler();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish_solrirex);

        nameKhanevadegi=(TextView) findViewById(R.id.name_khanevadegi);
        addressFin=(EditText) findViewById(R.id.address_fin);
        shomareFin=(TextView) findViewById(R.id.shomare_fin);
        editFin=(EditText) findViewById(R.id.edit_fin);
        btnFin=(Button) findViewById(R.id.btn_fin);
        progressBar = (ProgressBar)findViewById(R.id.pro_pas1);
        ThreeBounce threeBounce = new ThreeBounce();
        progressBar.setIndeterminateDrawable(threeBounce);
        back=(TextView) findViewById(R.id.back_fin);
        spinerTarh=(Spinner) findViewById(R.id.spiner_tarh);

        // This is the same preferences file SubmitClickListener reads. A missing phone falls back
        // to "0", which is still sent as the query value.
        prefs = getSharedPreferences("", MODE_PRIVATE);
        prefs.edit();
        String url="https://backend.example/solrirex/profile.php?phone="+Uri.encode(prefs.getString("phone", "0"));

        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null, new ProfileListener(this), new ProfileErrorListener(this));
        // 30 s timeout, one retry, multiplier 1.0: the retry's timeout doubles to 60 s, so a
        // failure can take up to 90 s to report.
        request.setRetryPolicy((new DefaultRetryPolicy(30000, 1, 1.0F)));
        RequestQueues.of(this).add(request);


        final Intent intent =getIntent();

        // These extras are kept unchanged in SubmitClickListener and later put into the SMS
        // request URL.
        final String ostanEmpty=intent.getStringExtra("ostan_empty");
        final String shahrEmpty=intent.getStringExtra("shahr_empty");
        final String ostan=intent.getStringExtra("ostan");

        final String addres=intent.getStringExtra("addres");
        final String phone1=intent.getStringExtra("phone");
        final String type=intent.getStringExtra("type");
        final String lat=intent.getStringExtra("lat");
        final String lon=intent.getStringExtra("lon");
        final String mantaqe=intent.getStringExtra("mantaqe");
        // A missing extra shows as the text "null" here.
        addressFin.setText(ostan+" "+addres);
        shomareFin.setText(phone1);



        prefs = getSharedPreferences("", MODE_PRIVATE);
        prefs.edit();
        // This stored phone later becomes phoneCode, separate from the intent's phone1.
        String phone= prefs.getString("phone", "0");



        String url3="https://backend.example/solrirex/get_solrirex_usertaj.php?phone="+Uri.encode(phone);

        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET,
                url3, null,
                new UserPasmandListener(progressBar,new UserPasmandCallback() {
                }),
                new UserPasmandErrorListener(progressBar));
        jsonArrayRequest.setRetryPolicy((new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)));
        RequestQueues.of(this).add(jsonArrayRequest);


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });




        JsonArrayRequest tarhRequest = new JsonArrayRequest(
                "https://www.backend.example/solrirex/spiner_tarh.php",
                new TarhListener(this), new TarhErrorListener(this));
        // 10 s timeout, two retries, multiplier 2.0: the attempts time out at 10, 30 and 90 s,
        // about 130 s in all before TarhErrorListener runs.
        tarhRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 2.0F));
        RequestQueues.of(this).add(tarhRequest);
        spinerTarh.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes listTarh directly. selectedTarh stays empty until an item is
                // selected, and it goes into the confirm URL as tarh.
                selectedTarh = (String)listTarh.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // The argument order must match SubmitClickListener's constructor. phone1 from the intent
        // goes in as phone and the stored phone as phoneCode.
        btnFin.setOnClickListener(new SubmitClickListener(Finish_solrirex.this, shahrEmpty, ostan, addres, type, phone1, phone, lat, lon, ostanEmpty, mantaqe));


    }
}
