package com.example.solrirex.Menu.kif_pol.qabz;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import util.RequestQueues;
import com.example.solrirex.R;
import com.sdsmdg.tastytoast.TastyToast;

import bills.InsertErrorListener;
import bills.InsertQabzFetcher;
import bills.InsertQabzRequest;
import bills.InsertSuccessListener;
import bills.ProfileErrorListener;
import bills.ProfileSuccessListener;

public class pardakh_qabz2 extends AppCompatActivity {
    public int mojodi3;
    public int pol;
    public String BillType;
    public SharedPreferences prefs = null;
    public ProgressBar progressBar;
    public TextView btnt;
    public TextView kif_name;
    public TextView btn_cod_pard1;
    public TextView btn_cod_qabz1;
    public TextView dard;
    public TextView kif;
    public TextView pol1;
    public TextView tpye_qabz;
    public String name;
    public String phone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pardakh_qabz2);


        pol1=findViewById(R.id.pol_qabz1);
        kif_name=findViewById(R.id.name_kif1);
        dard=findViewById(R.id.phone_karbar);
        tpye_qabz=findViewById(R.id.qabzb);
        btn_cod_qabz1=findViewById(R.id.shenase_qabz1);
        btn_cod_pard1=findViewById(R.id.shenase_pard1);
        btnt=findViewById(R.id.btn_qabz1);
        kif=findViewById(R.id.pol_karbar1);
        progressBar=findViewById(R.id.qabz_102);
        progressBar.setVisibility(View.INVISIBLE);


        // for get user info
        prefs = getSharedPreferences("", MODE_PRIVATE);

        prefs.edit();
        String phone = prefs.getString("phone", "0");

        String url = "https://backend.example/solrirex/profile.php?phone=" + phone;
        JsonArrayRequest jsonObjectRequest = new JsonArrayRequest(Request.Method.GET, url, null,
                new ProfileSuccessListener(this),
                new ProfileErrorListener(this));
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 1, 1F));
        RequestQueues.of(this).add(jsonObjectRequest);


        Intent intent = getIntent();
        String haz=intent.getStringExtra("pol");

        pol1.setText(haz+" "+"تومان ");
        pol=Integer.parseInt(intent.getStringExtra("pol"));
        btn_cod_qabz1.setText(intent.getStringExtra("shenase_qabz"));
        btn_cod_pard1.setText(intent.getStringExtra("shenase_par"));
        String billType = intent.getStringExtra("BillType");
        switch (billType) {
            case "1":
                BillType = "شرکت آب";
                break;
            case "2":
                BillType = "شرکت برق";
                break;
            case "3":
                BillType = "شرکت گاز";
                break;
            case "4":
                BillType = "تلفن ثابت";
                break;
            case "5":
                BillType = "تلفن همراه";
                break;
            case "6":
                BillType = "عوارض شهرداری";
                break;
            case "7":
                BillType = "سازمان مالیات";
                break;
            case "8":
                BillType = "جریمه راهنمایی و رانندگی";
                break;
        }
        tpye_qabz.setText(BillType);

                btnt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    if (mojodi3 >= pol && mojodi3!=0) {

                        btnt.setVisibility(View.INVISIBLE);
                        progressBar.setVisibility(View.VISIBLE);

                        int mojodi2 = mojodi3 - pol;
                        String moodi = String.valueOf(mojodi2);

                        InsertQabzFetcher insertQabzFetcher = new InsertQabzFetcher(pardakh_qabz2.this);

                        String kif_name = pardakh_qabz2.this.kif_name.getText().toString();


                        String ghabz = BillType;


                    String pardakh = String.valueOf(pol);

                        String shen_qabz = btn_cod_qabz1.getText().toString();

                        String shen_pard = btn_cod_pard1.getText().toString();

                        String kif_pool = String.valueOf(mojodi3);

                        Button button = (Button) btnt;


                        String url2 = "https://www.backend.example/solrirex/kavenegar/kavenegar-examples-php-master/src/insert_qabz.php?name="
                                + Uri.encode(kif_name) + "&qabz=" + ghabz + "&hazine=" + pardakh + "&phone=" + pardakh_qabz2.this.phone + "&shenase_pardakh=" + shen_pard + "&shenase_qabz=" + shen_qabz + "&pol_kif=" + kif_pool + "&mande=" + moodi;
                        String url_sen = url2.replaceAll(" ", "%20"); //جاوا پر میزنه بعد از کلمه مشکل تو آدرس پیغامک
                        InsertQabzRequest insertQabzRequest = new InsertQabzRequest(url_sen, new InsertSuccessListener(insertQabzFetcher, progressBar, kif_name, button), new InsertErrorListener(insertQabzFetcher, button, progressBar));
                        insertQabzRequest.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 2, 2F));//(Time_Out,try_count,backoff multiplier)
                        RequestQueues.of(insertQabzFetcher.context).add(insertQabzRequest);

                    }



                    else  {
                        TastyToast.makeText(pardakh_qabz2.this, "موجودی شما کافی نیست.", 1, 3).show();
                    }

                    }

                });

    }}
