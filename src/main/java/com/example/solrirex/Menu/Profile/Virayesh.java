/*
 * Edits the stored user's city and name. onCreate sets an OK result at once, then queues the
 * province list and a profile lookup for the current province and city. Picking a province clears
 * the chosen city and fetches that province's cities; picking a city records it. Each save button
 * sends its own update with its own progress handling. The city save runs only once a city is
 * chosen, and the name save sends the two text fields as they stand.
 */
package com.example.solrirex.Menu.Profile;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import util.RequestQueues;
import com.example.solrirex.R;

import java.util.ArrayList;

import app.profile.net.CityUpdater;
import app.profile.net.ContextHolder;
import app.profile.net.EditCitiesListener;
import app.profile.net.EditCityLoadListener;
import app.profile.net.EditErrorToastListener;
import app.profile.net.EditNetworkErrorListener;
import app.profile.net.EditProvincesErrorListener;
import app.profile.net.EditProvincesListener;
import app.profile.net.NameUpdateErrorListener;
import app.profile.net.NameUpdateListener;
import app.profile.net.ProfileUpdateRequest;

/**
 * Edits the profile: shows the current province and city, saves a new city, saves a new name.
 */
public class Virayesh extends AppCompatActivity {

    public ProgressBar provinceProgress, progressBar;
    public Spinner provinceSpinner, citySpinner;
    public ArrayList<String> provinceList = new ArrayList<>();
    public ArrayList<String> cityList = new ArrayList<>();
    public TextView provinceText, cityText;
    public EditText name, family;
    /**
     * provinceName follows every province selection, position 0 included; cityName is null
     * whenever no real city is chosen, which is what the city save button tests.
     */
    public String provinceName, cityName;

    public SharedPreferences prefs = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virayesh);

        provinceProgress = findViewById(R.id.pro_ostan_edit);
        progressBar = findViewById(R.id.pro_edit);
        provinceSpinner = findViewById(R.id.ostan_edit);
        citySpinner = findViewById(R.id.shahr_edit);
        provinceText = findViewById(R.id.ostan_now);
        cityText = findViewById(R.id.shahr_now);
        name = findViewById(R.id.name_edit);
        family = findViewById(R.id.family_edit);

        prefs = getSharedPreferences("", MODE_PRIVATE);
        // Without a stored phone, the default 0 is the key for the lookup and for both saves.
        final String phone = prefs.getString("phone", "0");

        // the profile reloads when this screen closes
        Intent result = new Intent();
        result.putExtra("result", "virayesh");
        // Set first, so the result is OK even when the user leaves without saving anything.
        setResult(RESULT_OK, result);

        // the current province and city
        Request profileRequest = new JsonArrayRequest(0, "https://backend.example/solrirex/profile.php?phone=" + phone, null,
                new EditCityLoadListener(this), new EditNetworkErrorListener(this));
        // 30 s timeout, one retry at multiplier 1: the retry allows 60000 ms before the network
        // error listener runs.
        profileRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        RequestQueues.of(this).add(profileRequest);

        // load the province list into the province spinner
        Request provinceRequest = new JsonArrayRequest(0, "https://server.example/solrirex/spiner_ostan.php", null,
                new EditProvincesListener(this), new EditProvincesErrorListener(this));
        // Two retries with multiplier 2 raise the timeout from 10000 to 30000 to 90000 ms.
        provinceRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 2.0F));
        RequestQueues.of(this).add(provinceRequest);

        provinceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                provinceName = provinceList.get(position);
                // Cleared on every province change so a city from the previous province can't be
                // saved with the new one; only the city spinner sets it again.
                cityName = null;
                // The list position is itself the province code sent, so position 2 requests
                // code=2; position 0 fetches nothing and leaves cityName null.
                if (position != 0) {
                    // load the cities of the chosen province
                    String url = "https://server.example/solrirex/spiner_shahrestan.php?code=" + position;
                    Request cityRequest = new JsonArrayRequest(0, url, null,
                            new EditCitiesListener(Virayesh.this), new EditErrorToastListener(Virayesh.this));
                    cityRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 2.0F));
                    RequestQueues.of(Virayesh.this).add(cityRequest);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 counts as no choice; for example, picking position 4 stores cityList
                // element 4.
                cityName = position == 0 ? null : cityList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        findViewById(R.id.btn_sabt_shahr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null either because no city was picked since the last province change or because
                // position 0 is shown.
                if (cityName == null) {
                    Toast.makeText(Virayesh.this, "لطفا فیلد استان و شهرستان را انتخاب کنید.", Toast.LENGTH_SHORT).show();
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    new CityUpdater(Virayesh.this).updateCity(phone, provinceName, cityName, progressBar);
                }
            }
        });

        findViewById(R.id.btn_sabt_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No check on the fields: empty name or family text is sent as it is.
                progressBar.setVisibility(View.VISIBLE);
                ContextHolder holder = new ContextHolder(Virayesh.this);
                // Name, family and phone go to ProfileUpdateRequest as arguments rather than in
                // the URL; both listeners share one ContextHolder and the progress bar.
                Request request = new ProfileUpdateRequest("http://www.server.example/solrirex/update_name.php",
                        new NameUpdateListener(holder, progressBar), new NameUpdateErrorListener(holder, progressBar),
                        name.getText().toString(), family.getText().toString(), phone);
                request.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 2.0F));
                RequestQueues.of(Virayesh.this).add(request);
            }
        });

        findViewById(R.id.back_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
