/*
 * Collects a legal entity's registration details (company name, identifier, province, city and
 * trade category) and submits them through one of two registrars. Province and category lists are
 * requested with Volley when the screen is created, and picking a province other than the first
 * row requests that province's cities. The three selection listeners copy the chosen entries out
 * of provinceList, cityList and asnafList by spinner position, so each list must hold the same
 * items in the same order as its spinner. The register button reads these selections, which start
 * as placeholder values its validation rejects, so each must be picked before anything is sent.
 */
package com.example.solrirex.Login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import com.example.solrirex.R;
import com.pushpole.sdk.PushPole;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.registration.AppRegistration;
import app.registration.LegalAsnafListLoader;
import app.registration.LegalAsnafListErrorToaster;
import app.registration.LegalProvinceListLoader;
import app.registration.MashhadRegistration;
import app.registration.LegalProvinceListErrorHandler;
import app.registration.RegisterErrorToast;
import app.registration.LegalCityListLoader;

import com.github.ybq.android.spinkit.style.Circle;

import com.android.volley.DefaultRetryPolicy;

import com.android.volley.toolbox.JsonArrayRequest;
import util.RequestQueues;

public class Register_app_hoqoqi extends AppCompatActivity {

    // View fields
    public ProgressBar progressBar;
    public ProgressBar sabtProgress;
    public EditText nameInput;
    public EditText idInput;
    public Spinner provinceSpinner;
    public Spinner citySpinner;
    public Spinner asnafSpinner;
    public CheckBox legalEntityCheckbox;
    public Button registerButton;

    // State fields
    public ArrayList provinceList = new ArrayList<>();
    /**
     * Read only by position in the city listener, so index i must be the label shown at spinner
     * row i.
     */
    public ArrayList cityList = new ArrayList<>();
    public ArrayList asnafList = new ArrayList<>();
    /**
     * Spinner position of the chosen province, which is also sent as the code parameter of the
     * city request; it stays 0 until a row other than the first is picked.
     */
    public int selectedProvinceIndex = 0;
    public String selectedAsnafTitle;
    /**
     * Stays "0" until a category is picked, and the first spinner row also maps to "0", so the
     * register button refuses both cases.
     */
    public String selectedAsnafCode = "0";
    /**
     * Placeholder labels that the register button rejects by exact string match; they only block
     * submission while the selection still equals this text.
     */
    public String selectedProvinceName = "استان";
    public String selectedCityName = "شهرستان";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_app_hoqoqi);

        // Phone and password from the previous screen; both are forwarded if the user switches
        // forms, and phone is passed to the registrar.
        final String phone = getIntent().getStringExtra("phone");
        final String pass = getIntent().getStringExtra("pass");

        progressBar = findViewById(R.id.prograssbar_reg_1);
        Circle progressDrawable = new Circle();
        progressBar.setIndeterminateDrawable(progressDrawable);
        // The request progress bar stays hidden until a registration is actually sent.
        progressBar.setVisibility(View.INVISIBLE);

        nameInput = findViewById(R.id.name_h);
        idInput = findViewById(R.id.shenase);
        provinceSpinner = findViewById(R.id.ostan11);
        citySpinner = findViewById(R.id.shahr1);
        // The city spinner stays hidden until a province other than the first row is chosen.
        citySpinner.setVisibility(View.INVISIBLE);
        asnafSpinner = findViewById(R.id.senf);
        legalEntityCheckbox = findViewById(R.id.check_h1);

        LinearLayout linHaqiqi = findViewById(R.id.lin_haqiqi);
        LinearLayout linHoqoqi = findViewById(R.id.lin_hoqoqi);

        sabtProgress = findViewById(R.id.progras_sabt_h);
        Circle sabtDrawable = new Circle();
        sabtProgress.setIndeterminateDrawable(sabtDrawable);

        registerButton = findViewById(R.id.btn_register1);

        legalEntityCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ticking the box swaps to the other registration form with the same phone and
                // password, and finish() keeps Back from returning to this screen.
                Intent intent = new Intent(Register_app_hoqoqi.this, Register_app.class);
                intent.putExtra("phone", phone);
                intent.putExtra("pass", pass);
                startActivity(intent);
                finish();
            }
        });

        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String registerName = nameInput.getText().toString();
                String legalId = idInput.getText().toString();

                // Checks run in order and stop at the first failure with a toast: name, then the
                // province and city placeholders, then category; the identifier field is not
                // checked here.
                if (registerName.isEmpty()) {
                    Toast.makeText(Register_app_hoqoqi.this, "لطفا نام شرکت را وارد کنید", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (selectedProvinceName.equals("استان") || selectedCityName.equals("شهرستان")) {
                    Toast.makeText(Register_app_hoqoqi.this, "لطفا فیلد استان و شهرستان را انتخاب کنید.", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (selectedAsnafCode.trim().equals("0")) {
                    Toast.makeText(Register_app_hoqoqi.this, "لطفا فیلد اصناف را انتخاب کنید.", Toast.LENGTH_SHORT).show();
                    return;
                }

                String pushAppId = PushPole.getId(Register_app_hoqoqi.this);

                // The Mashhad city goes to MashhadRegistration and every other city to
                // AppRegistration; both get the same arguments plus the progress bar, which is
                // made visible here and handed over.
                if (selectedCityName.equals("مشهد")) {
                    progressBar.setVisibility(View.VISIBLE);
                    MashhadRegistration mashhadRegistrar = new MashhadRegistration(Register_app_hoqoqi.this);
                    mashhadRegistrar.registerMashhad(registerName, legalId, selectedAsnafTitle,
                            phone, selectedAsnafCode, "", selectedProvinceName,
                            selectedCityName, pushAppId, "Hoqoqi", progressBar);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    AppRegistration appRegistrar = new AppRegistration(Register_app_hoqoqi.this);
                    appRegistrar.register(registerName, legalId, selectedAsnafTitle,
                            phone, selectedAsnafCode, "", selectedProvinceName,
                            selectedCityName, pushAppId, "Hoqoqi", progressBar);
                }
            }
        });

        // Load provinces
        JsonArrayRequest provincesRequest = new JsonArrayRequest(
                "https://backend.example/solrirex/spiner_ostan.php", new LegalProvinceListLoader(this),
                new LegalProvinceListErrorHandler(this));
        // Volley retry policy: 10 second initial timeout, up to 2 retries, with the timeout scaled
        // by a backoff multiplier of 2.0 on each retry.
        provincesRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 2.0f));
        RequestQueues.of(this).add(provincesRequest);

        provinceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The label is stored even for row 0, so going back to the first row puts the
                // placeholder name back and blocks submission, provided that row carries it.
                selectedProvinceName = (String) provinceList.get(position);
                if (position != 0) {
                    citySpinner.setVisibility(View.VISIBLE);
                    selectedProvinceIndex = position;
                    // The province position doubles as the server-side code, so picking row 3
                    // builds a URL ending in code=3.
                    String cityUrl = new StringBuilder("https://backend.example/solrirex/spiner_shahrestan.php?code=")
                            .append(selectedProvinceIndex).toString();
                    JsonArrayRequest citiesRequest = new JsonArrayRequest(
                            cityUrl, new LegalCityListLoader(Register_app_hoqoqi.this),
                            new RegisterErrorToast(Register_app_hoqoqi.this));
                    citiesRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 2.0f));
                    RequestQueues.of(Register_app_hoqoqi.this).add(citiesRequest);
                } else {
                    citySpinner.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The stored city name comes from cityList at the chosen row, and that is what the
                // Mashhad branch and the placeholder check compare against.
                selectedCityName = (String) cityList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Load asnaf list
        JsonArrayRequest asnafRequest = new JsonArrayRequest(
                "https://backend.example/solrirex/get_asnaf.php", new LegalAsnafListLoader(this),
                new LegalAsnafListErrorToaster(this));
        asnafRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 2.0f));
        RequestQueues.of(this).add(asnafRequest);

        asnafSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedAsnafTitle = (String) asnafList.get(position);
                // Row 10 maps to "-1" and every other row to its own position, so row 4 gives "4",
                // while row 0 gives "0", which the register button treats as no choice.
                if (position == 10) {
                    selectedAsnafCode = "-1";
                } else {
                    selectedAsnafCode = String.valueOf(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
