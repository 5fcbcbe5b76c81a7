/*
 * At creation the screen reads the stored phone and sends the profile request at once. The reply
 * fills movjodi, user and the balance text. Those fields are shared state: the top-up sheet's
 * arguments are built from them at tap time. The three result-bearing screens all use request code
 * 1. Trakonesh and the purchase sheet are opened with no result handling at all.
 */
package com.example.solrirex.Menu.kif_pol;

import android.content.Intent;
import android.content.SharedPreferences;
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
import com.example.solrirex.Menu.kif_pol.kheyriye.komak;
import com.example.solrirex.Menu.kif_pol.qabz.pardakh_qabz;
import com.example.solrirex.Menu.kif_pol.quaneren.home_quaneren;
import com.example.solrirex.R;
import com.sdsmdg.tastytoast.TastyToast;

import org.json.JSONException;
import org.json.JSONObject;

import app.purchase.PurchaseBottomSheet;
import app.quaneren.ChargeBottomSheet;

/**
 * The wallet: shows the balance from the profile and leads to the wallet's screens and sheets.
 * Menu_solrirex starts it for a result and reloads its header on RESULT_OK, which this screen
 * gives (with a "result" extra) once a screen it started reports a payment.
 */
public class Kifpol extends AppCompatActivity {
    public TextView back;
    public TextView mojodi;
    public ProgressBar progressBar;
    public Button trakonesh, komak, qabz, quaneren, sharzh, froshgah;
    public String phone;
    /**
     * user and movjodi start as "" and "0", so a top-up sheet opened before the profile reply
     * arrives receives these defaults.
     */
    public String user = "";
    public String movjodi = "0";
    public SharedPreferences prefs = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kifpol);

        back = findViewById(R.id.back_kif);
        mojodi = findViewById(R.id.mojodi_kif);
        progressBar = findViewById(R.id.pro_kif);
        trakonesh = findViewById(R.id.btn_trakonesh);
        komak = findViewById(R.id.btn_kheyriye);
        qabz = findViewById(R.id.btn_qabz_kif);
        quaneren = findViewById(R.id.btn_quaneren);
        sharzh = findViewById(R.id.btn_sharzh);
        froshgah = findViewById(R.id.btn_froshgah);

        prefs = getSharedPreferences("", MODE_PRIVATE);
        // With no stored phone the default "0" is used, and profile() still sends it.
        phone = prefs.getString("phone", "0");
        // This must run after the findViewById calls: profile() touches progressBar at once and
        // mojodi in its reply.
        profile();

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Trakonesh is started without a result, so returning from it never refreshes the balance.
        trakonesh.setOnClickListener(v -> startActivity(new Intent(Kifpol.this, Trakonesh.class)));
        // komak, pardakh_qabz and home_quaneren share request code 1, so onActivityResult cannot
        // tell which one returned; each is handled the same way.
        komak.setOnClickListener(v -> startActivityForResult(new Intent(Kifpol.this, komak.class), 1));
        qabz.setOnClickListener(v -> startActivityForResult(new Intent(Kifpol.this, pardakh_qabz.class), 1));
        quaneren.setOnClickListener(v -> startActivityForResult(new Intent(Kifpol.this, home_quaneren.class), 1));

        // The top-up sheet reads the phone, the name and the balance from its arguments.
        sharzh.setOnClickListener(v -> {
            ChargeBottomSheet sheet = new ChargeBottomSheet();
            Bundle args = new Bundle();
            args.putString("phone", phone);
            args.putString("user", user);
            args.putString("mojodi", movjodi);
            sheet.setArguments(args);
            sheet.show(getSupportFragmentManager(), "quaneren");
        });
        // The purchase sheet gets no arguments, so it carries nothing of this screen's phone or
        // balance.
        froshgah.setOnClickListener(v -> new PurchaseBottomSheet().show(getSupportFragmentManager(), "froshgah"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A paid top-up ends its screen with RESULT_OK: show the new balance and hand the change on.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            profile();
            // Each OK return sets the same result again; only the result in place when this screen
            // finishes reaches Menu_solrirex.
            setResult(RESULT_OK, new Intent().putExtra("result", "kif_pol"));
        }
    }

    /** Loads the balance and the name from profile.php. */
    public void profile() {
        progressBar.setVisibility(View.VISIBLE);
        String url = "https://backend.example/solrirex/profile.php?phone=" + phone;
        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null,
                response -> {
                    progressBar.setVisibility(View.GONE);
                    try {
                        // Only the first element is read. An empty array throws JSONException,
                        // which is caught below, so the old balance text and fields stay as they
                        // were.
                        JSONObject jsonObject = response.getJSONObject(0);
                        movjodi = jsonObject.getString("movjodi");
                        user = jsonObject.getString("name") + " " + jsonObject.getString("family");
                        mojodi.setText("موجودی شما " + movjodi + " تومان");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> {
                    progressBar.setVisibility(View.GONE);
                    TastyToast.makeText(Kifpol.this, "اتصال اینترنت را برسی کنید .", 1, 6);
                });
        // Volley's policy here is a 30 s timeout with one retry. With multiplier 1 the retry's
        // timeout grows by 30 s, to 60 s, so the error toast can take about 90 s to appear.
        request.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 1, 1F));
        RequestQueues.of(this).add(request);
    }
}
