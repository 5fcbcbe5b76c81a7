/*
 * Builds one saved address from a map point and the user's input. onCreate reads the point from
 * the intent and fills the phone field from preferences. It then fires four independent requests
 * for the profile, the address text, the region and the list of types. Their callbacks receive
 * this activity and write into its public fields and views. Nothing orders their answers, so the
 * save button reads province, city, region and selectedType at click time, checks them, and sends
 * one request whose callbacks handle success or no connection.
 */
package com.example.solrirex.Menu.Addpasmand.addrespasman;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.solrirex.address.AddpasmandErrorCallback;
import app.solrirex.address.AddpasmandFailureCallback;
import app.solrirex.address.AddpasmandTextCallback;
import app.solrirex.address.AddresRequest;
import app.solrirex.address.ContextHolder;
import app.solrirex.address.InternetRequiredCallback;
import app.solrirex.address.LocationParseCallback;
import app.solrirex.address.NoInternetCallback;
import app.solrirex.address.RegisterResponseCallback;
import app.solrirex.address.ResultTextCallback;
import app.solrirex.address.ServerErrorCallback;
import app.solrirex.address.SpinnerLoadCallback;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import util.RequestQueues;
import com.example.solrirex.R;

import java.util.ArrayList;
import java.util.List;

/**
 * New pickup address for the point picked on Map_new1 or Map2 (extras "lat"/"lon"): the server
 * looks up the address text and the region of the point, the province and city come from the
 * profile, the user picks a type; save stores it (add_adres.php) and RegisterResponseCallback goes
 * back to Addpasmand_addres.
 */
public class Addpasmand extends AppCompatActivity {

    public String lat, lon;
    public String region;
    public String province, city;
    /**
     * Null until the spinner reports a selection; the save check treats null like the placeholder
     * entry and refuses to send.
     */
    public String selectedType;
    public ProgressBar addressProgressBar;
    public ProgressBar saveProgressBar;
    public EditText addressInput;
    public EditText phoneInput;
    /**
     * Entries line up with spinner positions, so a selection at position n reads element n here.
     */
    public List<String> typeList = new ArrayList<>();
    public Spinner typeSpinner;
    public SharedPreferences prefs = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addpasmand);

        Intent intent = getIntent();
        lat = intent.getStringExtra("lat");
        lon = intent.getStringExtra("lon");

        // With no phone stored, the default 0 becomes the phone both in the profile lookup and in
        // the code sent on save.
        prefs = getSharedPreferences("", Context.MODE_PRIVATE);
        final String phone = prefs.getString("phone", "0");

        typeSpinner = findViewById(R.id.type_addpasmand);
        addressInput = findViewById(R.id.get_addres_addpasmand);
        phoneInput = findViewById(R.id.get_shomare_addpasmand);
        addressProgressBar = findViewById(R.id.pro_addres_addpasmand);
        saveProgressBar = findViewById(R.id.pro_sabt_addpasmand);
        saveProgressBar.setVisibility(View.GONE);
        phoneInput.setText(phone);

        JsonArrayRequest profileRequest = new JsonArrayRequest(Request.Method.GET,
                "https://backend.example/solrirex/profile.php?phone=" + phone, null,
                new LocationParseCallback(this), new InternetRequiredCallback(this));
        // Volley retry: 30 s timeout, one retry, multiplier 1, so the retry waits 30000 + 30000 ×
        // 1 = 60000 ms before failing to the error callback.
        profileRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        RequestQueues.of(this).add(profileRequest);

        // The same lat and lon go to two lookups, one returning the address text and one the
        // region, each with its own success and failure callback.
        RequestQueues.of(this).add(new StringRequest(Request.Method.GET,
                "https://backend.example/solrirex/getaddresswithapi.php?lat=" + lat + "&lon=" + lon,
                new ResultTextCallback(this), new AddpasmandFailureCallback(this)));

        RequestQueues.of(this).add(new StringRequest(Request.Method.GET,
                "https://backend.example/solrirex/getmantaqe.php?lat=" + lat + "&lon=" + lon,
                new AddpasmandTextCallback(this), new AddpasmandErrorCallback(this)));

        JsonArrayRequest typeRequest = new JsonArrayRequest("https://backend.example/solrirex/spiner_solrirex.php",
                new SpinnerLoadCallback(this), new ServerErrorCallback(this));
        // Two retries with multiplier 2: the timeout grows from 10000 to 30000 to 90000 ms before
        // the error callback runs.
        typeRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 2.0F));
        RequestQueues.of(this).add(typeRequest);

        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedType = typeList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        Button save = findViewById(R.id.btn_add_addpasmand_sabt);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String adres = addressInput.getText().toString();
                String shomare = phoneInput.getText().toString();
                // Checks run in this order: a missing or placeholder type first, then an empty
                // address or phone field; only when both pass is anything sent.
                if (selectedType == null || selectedType.equals("\u0646\u0648\u0639 \u06a9\u0627\u0631\u0628\u0631\u06cc")) {
                    Toast.makeText(Addpasmand.this, "\u0644\u0637\u0641\u0627 \u0641\u06cc\u0644\u062f \u0647\u0627 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT).show();
                } else if (adres.isEmpty() || shomare.isEmpty()) {
                    Toast.makeText(Addpasmand.this, "\u0644\u0637\u0641\u0627 \u0642\u0633\u0645\u062a \u0622\u062f\u0631\u0633 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f .", Toast.LENGTH_SHORT).show();
                } else {
                    // Shown before sending; the same bar is passed to both callbacks below.
                    saveProgressBar.setVisibility(View.VISIBLE);
                    ContextHolder holder = new ContextHolder(Addpasmand.this);
                    // code carries the stored phone from preferences while phone carries the
                    // number typed in the field, so the two differ when the user has edited the
                    // field. province, city and region are whatever the lookups started in
                    // onCreate have stored by the time of the click.
                    String url = "https://backend.example/solrirex/add_adres.php?ostan=" + province + "&shahr=" + city + "&type=" + selectedType + "&adres=" + adres + "&phone=" + shomare + "&code=" + phone + "&lat=" + lat + "&lon=" + lon + "&mantaqe=" + region;
                    // Spaces, common in a typed address, become %20 so the URL holds none; other
                    // characters are left as typed.
                    url = url.replaceAll(" ", "%20");
                    // The same values also go to AddresRequest as separate arguments alongside the
                    // URL.
                    RequestQueues.of(holder.context).add(new AddresRequest(url,
                            new RegisterResponseCallback(holder, saveProgressBar),
                            new NoInternetCallback(holder, saveProgressBar),
                            phone, province, city, adres, shomare, selectedType));
                }
            }
        });

        TextView back = findViewById(R.id.back_addpasmand_sabt);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing here sends nothing; a save already queued is not cancelled by it.
                finish();
            }
        });
    }
}
