/*
 * Lets the user donate part of their wallet balance to charity. On creation it queues a profile
 * GET for the stored phone, handled by UserInfoListener and NoInternetListener, which both receive
 * this activity. The donate button checks the typed amount against mojodi3 and a 5000 minimum. It
 * then hides itself, shows the progress bar and queues a PostMapRequest carrying kif_name,
 * kif_phone, the amount and the balance left after it. The request's listeners receive the button
 * and bar.
 */
package com.example.solrirex.Menu.kif_pol.kheyriye;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import com.example.solrirex.R;
import com.sdsmdg.tastytoast.TastyToast;

import java.math.BigInteger;

import user.account.ConnectionErrorListener;
import user.account.ContextHolder;
import user.account.NoInternetListener;
import user.account.PostMapRequest;
import user.account.RegisterSuccessListener;
import user.account.UserInfoListener;
import util.RequestQueues;

public class komak extends AppCompatActivity {
    public TextView back;
    public ProgressBar progressBar;
    public TextView kif;
    public Button btnkomak;
    public EditText komkh;
    public String name = "";
    public String phone1 = "";
    public String kif_name = "";
    public String kif_phone = "";
    public String family = "";
    /**
     * Balance the donation is checked against; at its default 0 every donation is refused.
     */
    public int mojodi3;

    /*  ذخیره کردن اطلاعات*/
    public SharedPreferences prefs = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_komak);

        back=findViewById(R.id.back_komak);
        progressBar=findViewById(R.id.psg_komak);
        progressBar.setVisibility(View.INVISIBLE);
        kif=findViewById(R.id.mojodi_komak);
        btnkomak=findViewById(R.id.btn_komak);
        komkh=findViewById(R.id.pol_komak);
        prefs = getSharedPreferences("", MODE_PRIVATE);




        prefs.edit();
        String phone = prefs.getString("phone", "0");
        String url = "https://backend.example/solrirex/profile.php?phone=" + phone;
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, url, null,
                new UserInfoListener(this),
                new NoInternetListener(this));
        // Timeout 30 s with one retry; with multiplier 1 the retry waits 60 s.
        jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 1, 1F));
        RequestQueues.of(this).add(jsonArrayRequest);


        btnkomak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input shorter than three characters, including an empty field or "50", is
                // rejected before any parsing.
                if (komkh.getText().toString().length()<3){
                    TastyToast.makeText(komak.this, "لطفامبلغ را وارد نمایید.", 1, 3).show();
                }
                else { int pool=new BigInteger(komkh.getText().toString()).min(BigInteger.valueOf(Integer.MAX_VALUE)).intValue();
                    // pool is the typed amount capped at Integer.MAX_VALUE, so "99999999999"
                    // becomes 2147483647 instead of overflowing. The balance test runs before the
                    // minimum, so balance 3000 with amount 4000 shows the balance message, not the
                    // minimum one.
                    if (mojodi3==0||mojodi3<pool) {
                        TastyToast.makeText(komak.this, "موجودی شما کافی نیست.", 1, 3).show();
                    }
                else if (pool < 5000 ) {
                        // Reached only when the balance covers the amount. "-50" passes the length
                        // and balance tests and stops here.
                        TastyToast.makeText(komak.this, "حداقل هزینه 5000 تومان می باشد", 1, 3).show();
                    }else {


                        // Balance after the donation, sent as mande; for example 20000 minus 5000
                        // gives 15000.
                        int mojodi2 = mojodi3 - pool;
                        String moodi = String.valueOf(mojodi2);
                        // Hiding the button while the request runs keeps a second tap from queuing
                        // another donation. Both listeners receive the button and the bar.
                        btnkomak.setVisibility(View.INVISIBLE);
                        progressBar.setVisibility(View.VISIBLE);
                        ContextHolder holder = new ContextHolder(komak.this);
                        // These locals take the fields' values at tap time, not at creation.
                        String kif_name = komak.this.kif_name;
                        String kif_phone = komak.this.kif_phone;
                        String pooll = String.valueOf(pool);
                        String url2 = "https://www.backend.example/solrirex/kavenegar/kavenegar-examples-php-master/src/kheyriye.php?name="+Uri.encode(kif_name) + "&phone="+kif_phone + "&komak="+pooll+ "&mande="+moodi;
                        // Uri.encode already turns spaces in the name into %20, so this pass only
                        // changes spaces in the other values.
                        String url_sen = url2.replaceAll(" ", "%20"); //جاوا پر میزنه بعد از کلمه مشکل تو آدرس پیغامک
                        PostMapRequest postMapRequest = new PostMapRequest(url_sen ,  new RegisterSuccessListener(holder,progressBar,kif_name,btnkomak), new ConnectionErrorListener(holder,btnkomak,progressBar));
                        // Timeouts run 10 s, then 30 s, then 90 s, because each retry adds the
                        // current timeout times 2.
                        postMapRequest.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 2, 2F));//(Time_Out,try_count,backoff multiplier)
                        RequestQueues.of(holder.context).add(postMapRequest);


                    }
                }

            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

    }
}
