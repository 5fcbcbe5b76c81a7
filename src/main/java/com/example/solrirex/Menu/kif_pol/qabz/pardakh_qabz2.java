/*
 * Confirms and pays a bill from the wallet balance. The amount, bill ID, payment ID and a numeric
 * bill-type code arrive as intent extras. The code is mapped to an issuer label and all of them
 * are shown, while a profile GET for the stored phone is queued to ProfileSuccessListener and
 * ProfileErrorListener. Tapping pay checks mojodi3 against the amount, then hides the button,
 * shows the bar and queues an InsertQabzRequest. That request carries the wallet name, label,
 * amount, phone, both IDs and the balance before and after.
 */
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
    /**
     * Wallet balance tested against pol; at its default 0 payment is refused.
     */
    public int mojodi3;
    /**
     * Bill amount parsed from the "pol" extra in onCreate.
     */
    public int pol;
    public String BillType;
    public SharedPreferences prefs = null;
    public ProgressBar progressBar;
    public TextView payButton;
    public TextView kif_name;
    public TextView paymentIdText;
    public TextView billIdText;
    public TextView phoneText;
    public TextView kif;
    public TextView amountText;
    public TextView billTypeText;
    public String name;
    public String phone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pardakh_qabz2);


        amountText=findViewById(R.id.pol_qabz1);
        kif_name=findViewById(R.id.name_kif1);
        phoneText=findViewById(R.id.phone_karbar);
        billTypeText=findViewById(R.id.qabzb);
        billIdText=findViewById(R.id.shenase_qabz1);
        paymentIdText=findViewById(R.id.shenase_pard1);
        payButton=findViewById(R.id.btn_qabz1);
        kif=findViewById(R.id.pol_karbar1);
        progressBar=findViewById(R.id.qabz_102);
        progressBar.setVisibility(View.INVISIBLE);


        // for get user info
        prefs = getSharedPreferences("", MODE_PRIVATE);

        prefs.edit();
        String phone = prefs.getString("phone", "0");

        String url = "https://backend.example/solrirex/profile.php?phone=" + phone;
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, url, null,
                new ProfileSuccessListener(this),
                new ProfileErrorListener(this));
        // Timeout 30 s with one retry; with multiplier 1 the retry waits 60 s.
        jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 1, 1F));
        RequestQueues.of(this).add(jsonArrayRequest);


        Intent intent = getIntent();
        String haz=intent.getStringExtra("pol");

        // An extra of "120000" shows as 120000 followed by the currency word, and the same extra
        // is parsed into pol next.
        amountText.setText(haz+" "+"تومان ");
        pol=Integer.parseInt(intent.getStringExtra("pol"));
        billIdText.setText(intent.getStringExtra("shenase_qabz"));
        paymentIdText.setText(intent.getStringExtra("shenase_par"));
        String billType = intent.getStringExtra("BillType");
        // Codes "1" to "8" map to issuer labels; any other code leaves BillType null.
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
        billTypeText.setText(BillType);

                payButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    // The balance must be nonzero and at least pol. A balance of 150000 against
                    // 120000 passes and leaves 30000 as mande, while 0 against 0 is refused by the
                    // second test.
                    if (mojodi3 >= pol && mojodi3!=0) {

                        payButton.setVisibility(View.INVISIBLE);
                        progressBar.setVisibility(View.VISIBLE);

                        int mojodi2 = mojodi3 - pol;
                        String moodi = String.valueOf(mojodi2);

                        InsertQabzFetcher insertQabzFetcher = new InsertQabzFetcher(pardakh_qabz2.this);

                        // This local shadows the kif_name TextView field and holds its current
                        // text.
                        String kif_name = pardakh_qabz2.this.kif_name.getText().toString();




                    String pardakh = String.valueOf(pol);

                        String shen_qabz = billIdText.getText().toString();

                        String shen_pard = paymentIdText.getText().toString();

                        // Balance before payment, sent as pol_kif beside the remaining balance
                        // sent as mande.
                        String kif_pool = String.valueOf(mojodi3);

                        // The cast holds only if the btn_qabz1 view in the layout is a Button.
                        Button button = (Button) payButton;


                        // The phone comes from the phone field, not the local read from
                        // preferences in onCreate. Only the name is encoded.
                        String url2 = "https://www.backend.example/solrirex/kavenegar/kavenegar-examples-php-master/src/insert_qabz.php?name="
                                + Uri.encode(kif_name) + "&qabz=" + BillType + "&hazine=" + pardakh + "&phone=" + pardakh_qabz2.this.phone + "&shenase_pardakh=" + shen_pard + "&shenase_qabz=" + shen_qabz + "&pol_kif=" + kif_pool + "&mande=" + moodi;
                        // Bill-type labels such as the landline and mobile ones contain spaces and
                        // go in unencoded, so this pass turns those spaces into %20.
                        String url_sen = url2.replaceAll(" ", "%20"); //جاوا پر میزنه بعد از کلمه مشکل تو آدرس پیغامک
                        InsertQabzRequest insertQabzRequest = new InsertQabzRequest(url_sen, new InsertSuccessListener(insertQabzFetcher, progressBar, kif_name, button), new InsertErrorListener(insertQabzFetcher, button, progressBar));
                        // Timeouts run 10 s, then 30 s, then 90 s, because each retry adds the
                        // current timeout times 2.
                        insertQabzRequest.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 2, 2F));//(Time_Out,try_count,backoff multiplier)
                        RequestQueues.of(insertQabzFetcher.context).add(insertQabzRequest);

                    }



                    else  {
                        TastyToast.makeText(pardakh_qabz2.this, "موجودی شما کافی نیست.", 1, 3).show();
                    }

                    }

                });

    }}
