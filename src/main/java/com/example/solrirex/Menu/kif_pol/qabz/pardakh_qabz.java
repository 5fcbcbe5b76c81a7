/*
 * Collects a bill ID and a payment ID and checks that each has at least five characters. It then
 * shows the progress bar and queues a QabzRequest to the payment script with both IDs as query
 * parameters. QabzResponseHandler receives the fetcher, the bar and both IDs, and QabzErrorHandler
 * receives the fetcher and the bar.
 */
package com.example.solrirex.Menu.kif_pol.qabz;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.example.solrirex.R;
import com.sdsmdg.tastytoast.TastyToast;

import bills.QabzErrorHandler;
import bills.QabzFetcher;
import bills.QabzRequest;
import bills.QabzResponseHandler;
import util.RequestQueues;

public class pardakh_qabz extends AppCompatActivity {
    public EditText shenase_pard;
    public EditText shenase_qabz;
    public Button btn;
    public TextView backs;
    public ProgressBar progressBar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pardakh_qabz);
        shenase_pard=findViewById(R.id.shenase_pard);
        shenase_qabz=findViewById(R.id.shenase_qabz);
        progressBar=findViewById(R.id.prograssbar_qabz);
        progressBar.setVisibility(View.INVISIBLE);
        btn=findViewById(R.id.btn_qabz);
        backs=findViewById(R.id.back_qabz);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /* get user input*/
                String shenase_pard1=shenase_pard.getText().toString();
                String shenase_qabz1=shenase_qabz.getText().toString();
                /* check input length*/


                if (shenase_pard1.length()<5||shenase_qabz1.length()<5){

                TastyToast.makeText(pardakh_qabz.this, "لطفا فیلد ها به درستی تکمیل کنید. ", 0, 3).show();


            }
            else {
            progressBar.setVisibility(View.VISIBLE);
            QabzFetcher fetcher = new QabzFetcher(pardakh_qabz.this);
            // Both IDs go into the query exactly as typed, with no encoding.
            String url = "https://www.backend.example/solrirex/dargah/qabz.php?shaenase_qabz=" + shenase_qabz1 + "&shaenase_pardakht=" + shenase_pard1;
            QabzRequest qabzRequest = new QabzRequest(url,new QabzResponseHandler(fetcher, progressBar, shenase_qabz1, shenase_pard1),new QabzErrorHandler(fetcher,progressBar));
            // Timeouts run 10 s, then 30 s, then 90 s, because each retry adds the current timeout
            // times 2.
            qabzRequest.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 2, 2F));//(Time_Out,try_count,backoff multiplier)
            RequestQueues.of(fetcher.context).add(qabzRequest);

        }
    }});

        backs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
}}
