/*
 * Gathers name, family name, an optional referral code, province and county for a new account,
 * then hands everything to a registration helper. onCreate requests the province list. Choosing
 * any province but the first entry requests that province's counties. The spinner listeners keep
 * ostanName and shahrName in step with nameList_ostan and nameList_shahr, and the submit button
 * checks them against their placeholder values. The phone and password arrive as extras and go on
 * to both registration helpers and to Register_app_hoqoqi.
 */
package com.example.solrirex.Login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import com.example.solrirex.R;
import com.pushpole.sdk.PushPole;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.registration.AppRegistration;
import app.registration.ProvinceListLoader;
import app.registration.MashhadRegistration;
import app.registration.CityListLoader;
import app.registration.ProvinceListErrorHandler;
import app.registration.CityListErrorToaster;
import util.RequestQueues;

import com.github.ybq.android.spinkit.style.Circle;

public class Register_app extends AppCompatActivity  {
    public EditText name,family,code_moaref;
    public Spinner citySpinner;
    public Button btn;
    public ProgressBar prograssbar_reg,progras_sabt;
    /**
     * Each spinner listener reads the name at the selected position, so each list must hold the
     * same entries in the same order as its spinner.
     */
    public ArrayList nameList_ostan = new ArrayList<>();
    public ArrayList nameList_shahr = new ArrayList<>();
    public Spinner ostan;
    /**
     * Spinner position of the last real province chosen, sent as the code query value when loading
     * counties.
     */
    public int ostanPosition = 0;
    /**
     * Placeholder names; while either still holds its placeholder text the submit button refuses
     * to register.
     */
    public String ostanName = "استان", shahrName = "شهرستان";
    public CheckBox check_h;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_app);

        name = findViewById(R.id.name);
        family = findViewById(R.id.family);
        code_moaref = findViewById(R.id.code_moaref);
        btn = findViewById(R.id.btn_register);
        prograssbar_reg = findViewById(R.id.prograssbar_reg);
        Circle circle = new Circle();
        prograssbar_reg.setIndeterminateDrawable(circle);
        prograssbar_reg.setVisibility(View.GONE);
        ostan = findViewById(R.id.ostan11);

        citySpinner=findViewById(R.id.shahr1);
        // Stays hidden until a province past the first entry is chosen.
        citySpinner.setVisibility(View.INVISIBLE);
        progras_sabt=findViewById(R.id.progras_sabt);
        Circle circle1 = new Circle();
        progras_sabt.setIndeterminateDrawable(circle1);
        check_h=findViewById(R.id.check_h);

        final String phone = getIntent().getStringExtra("phone");
        final String pass = getIntent().getStringExtra("pass");

        // Opens Register_app_hoqoqi with the same phone and password without closing this screen,
        // on any click of the checkbox, whether checking or unchecking.
        check_h.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent = new Intent(Register_app.this, Register_app_hoqoqi.class);
                intent.putExtra("phone", phone);
                intent.putExtra("pass", pass);
                startActivity(intent);
            }
        });


        // load the province list into the province spinner
        Request provinceRequest = new JsonArrayRequest("https://server.example/solrirex/spiner_ostan.php", new ProvinceListLoader(this), new ProvinceListErrorHandler(this));
        // Same retry timing as the other requests: 10 s, then 30 s and 90 s over two retries.
        provinceRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 2.0F));
        RequestQueues.of(this).add(provinceRequest);

        ostan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                ostanName = (String) nameList_ostan.get(position);
                // Position 0 counts as no choice: the county spinner is hidden and no request goes
                // out, though ostanName still takes the entry at that position.
                if (position == 0) {
                    citySpinner.setVisibility(View.INVISIBLE);
                } else {
                    citySpinner.setVisibility(View.VISIBLE);
                    ostanPosition = position;

                    // load the cities of the chosen province
                    String url = "https://server.example/solrirex/spiner_shahrestan.php?code=" + ostanPosition;
                    Request cityRequest = new JsonArrayRequest(url, new CityListLoader(Register_app.this), new CityListErrorToaster(Register_app.this));
                    cityRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 2.0F));
                    RequestQueues.of(Register_app.this).add(cityRequest);

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

// get select shahr

        citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Keeps shahrName equal to the selected entry, which the submit check and the
                // Mashhad branch compare.
                shahrName = (String) nameList_shahr.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String get_name = name.getText().toString();
                String get_family = family.getText().toString();
                String moaref = code_moaref.getText().toString();

                // The referral code is optional: empty or exactly five characters pass, while
                // "123" gets the five-digit toast. The checks then run as name, family, then
                // province and county, so only the first failure is reported.
                if (moaref.length() == 0 || moaref.length() == 5) {
                    if(get_name.isEmpty()) {
                        Toast.makeText(Register_app.this, "لطفا نام خود وارد کنید.", Toast.LENGTH_SHORT).show();

                    }

                    else if(get_family.isEmpty()){
                        Toast.makeText(Register_app.this, "لطفا نام خانوادگی خود وارد کنید", Toast.LENGTH_SHORT).show();

                    }

                    else if(ostanName.equals("استان") ||shahrName.equals("شهرستان") ){

                        Toast.makeText(Register_app.this, "لطفا فیلد استان و شهرستان را انتخاب کنید.", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        // The PushPole id of this install is sent as the app token with the
                        // registration.
                        String app_token=PushPole.getId(Register_app.this);
                        // A county named Mashhad goes to MashhadRegistration and every other
                        // county to AppRegistration; both get the same arguments, including the
                        // fixed "abc" and "078" values and the progress bar.
                        if (shahrName.equals("مشهد")){
                            prograssbar_reg.setVisibility(View.VISIBLE);
                            MashhadRegistration mashhadRegistration=new MashhadRegistration(Register_app.this);
                            mashhadRegistration.registerMashhad(get_name, get_family, "abc", phone, pass, moaref,ostanName,shahrName,app_token,"078",prograssbar_reg);

                        }
                        else {
                            prograssbar_reg.setVisibility(View.VISIBLE);
                            AppRegistration appRegistration=new AppRegistration(Register_app.this);
                            appRegistration.register(get_name, get_family, "abc", phone, pass, moaref,ostanName,shahrName,app_token,"078",prograssbar_reg);
                        }

                    }


                }else {
                    Toast.makeText(Register_app.this, "لطفا کد معرف 5 رقمی را وارد کنید", Toast.LENGTH_SHORT).show();
                }


            }
        });


    }

}
