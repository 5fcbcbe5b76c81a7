package com.example.solrirex.Menu.kif_pol;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.example.solrirex.R;
import com.sdsmdg.tastytoast.TastyToast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The wallet: shows the balance from the profile and leads to the wallet's screens and sheets.
 * Menu_solrirex starts it for a result and reloads its header on RESULT_OK.
 */
public class Kifpol extends AppCompatActivity {
    public TextView back;
    public TextView mojodi;
    public ProgressBar progressBar;
    public String phone;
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

        prefs = getSharedPreferences("", MODE_PRIVATE);
        phone = prefs.getString("phone", "0");
        profile();

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /** Loads the balance and the name from profile.php. */
    public void profile() {
        progressBar.setVisibility(View.VISIBLE);
        String url = "https://backend.example/solrirex/profile.php?phone=" + phone;
        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null,
                response -> {
                    progressBar.setVisibility(View.GONE);
                    try {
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
        request.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 1, 1F));
        Volley.newRequestQueue(this).add(request);
    }
}
