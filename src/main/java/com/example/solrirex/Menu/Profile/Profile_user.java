/*
 * Shows the stored user's profile and starts editing it. onCreate marks the result for the caller
 * and loads the profile through profile() and the province list. A province selection is wired to
 * a request for that province's cities. The edit button opens Virayesh for request code 1. When
 * that returns OK, profile() runs again so the views show the saved changes, and since Virayesh
 * sets OK as soon as it is created, every return from it reloads.
 */
package com.example.solrirex.Menu.Profile;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import util.RequestQueues;
import com.example.solrirex.Menu.Profile.addres.Addres_user;
import com.example.solrirex.R;

import java.util.ArrayList;

import app.profile.net.ProfileCitiesListener;
import app.profile.net.ProfileErrorListener;
import app.profile.net.ProfileLoadListener;
import app.profile.net.ProfileNetworkErrorListener;
import app.profile.net.ProfileProvincesErrorListener;
import app.profile.net.ProfileProvincesListener;

/**
 * The user's profile: referral code, phone, name and city from the server, the province and city
 * lists, and the ways to the address book and to the edit screen (Virayesh).
 */
public class Profile_user extends AppCompatActivity {

    public ProgressBar progressBar, provinceProgress;
    public Spinner provinceSpinner, citySpinner;
    public ArrayList<String> provinceList = new ArrayList<>();
    public ArrayList<String> cityList = new ArrayList<>();
    public TextView codeText, cityText, nameText, editButton;
    public String phone, savedName, savedFamily;

    public SharedPreferences prefs = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_user);

        progressBar = findViewById(R.id.pro_profile);
        provinceProgress = findViewById(R.id.pro_ostan);
        provinceSpinner = findViewById(R.id.ostan_profile);
        citySpinner = findViewById(R.id.shahr_profile);
        codeText = findViewById(R.id.code_moaref_profile);
        cityText = findViewById(R.id.shahr_user);
        nameText = findViewById(R.id.name_profile);
        editButton = findViewById(R.id.btn_virayesh);

        prefs = getSharedPreferences("", MODE_PRIVATE);
        // Without a stored phone, the default 0 is sent as the profile lookup key.
        phone = prefs.getString("phone", "0");

        // the menu reloads its header when this screen closes
        Intent result = new Intent();
        result.putExtra("result", "profile");
        // Set before any request is sent, so every way out of the screen, including the system
        // back button, returns this result.
        setResult(RESULT_OK, result);

        profile();

        // load the province list into the province spinner
        Request provinceRequest = new JsonArrayRequest(0, "https://server.example/solrirex/spiner_ostan.php", null,
                new ProfileProvincesListener(this), new ProfileProvincesErrorListener(this));
        // Two retries with multiplier 2: the timeout grows from 10000 to 30000 to 90000 ms before
        // the error listener runs.
        provinceRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 2.0F));
        RequestQueues.of(this).add(provinceRequest);

        provinceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 loads nothing; any other position is itself sent as the province
                // code, so the entry at position 3 asks for code=3.
                if (position != 0) {
                    // load the cities of the chosen province
                    String url = "https://server.example/solrirex/spiner_shahrestan.php?code=" + position;
                    Request cityRequest = new JsonArrayRequest(0, url, null,
                            new ProfileCitiesListener(Profile_user.this), new ProfileErrorListener(Profile_user.this));
                    cityRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 2.0F));
                    RequestQueues.of(Profile_user.this).add(cityRequest);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Profile_user.this, Virayesh.class);
                // Request code 1 is the one onActivityResult checks to reload the profile.
                startActivityForResult(intent, 1);
            }
        });

        findViewById(R.id.lin_addres).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened without a result, so returning from the address book does not reload the
                // profile.
                startActivity(new Intent(Profile_user.this, Addres_user.class));
            }
        });

        findViewById(R.id.back_profile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /** Loads the profile of the stored phone into the views. */
    public void profile() {
        // Made visible on every call, including the reload after editing; the listeners passed
        // below receive this activity.
        progressBar.setVisibility(View.VISIBLE);
        Request request = new JsonArrayRequest(0, "https://backend.example/solrirex/profile.php?phone=" + phone, null,
                new ProfileLoadListener(this), new ProfileNetworkErrorListener(this));
        // 30 s timeout with one retry at multiplier 1, so the retry allows 60000 ms before the
        // network error listener runs.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        RequestQueues.of(this).add(request);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, or a cancelled return, leave the views as they are.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            profile();
        }
    }
}
