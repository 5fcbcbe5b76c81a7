/*
 * Gathers a new address for the user whose phone is stored in shared preferences and submits it to
 * the backend. onCreate reads lat and lon from the launching intent, then queues four Volley
 * requests (profile, address text, region, type list) through RequestQueues. Each listener is
 * handed this activity, so the public fields are the state those listeners share with the save
 * handler. The add button checks the form, builds a query-string URL from the fields and queues an
 * AddressRequest whose listeners get new_progress.
 */
package com.example.solrirex.Menu.Profile.addres.Add_adres;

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

import app.address2.AddressRequest;
import app.address2.CityProvinceListener;
import app.address2.ContextHolder;
import app.address2.ErrorToastListener;
import app.address2.NetworkErrorToastListener;
import app.address2.NoInternetProgressListener;
import app.address2.NoInternetToastListener;
import app.address2.ResponseStringListener;
import app.address2.SaveAddressResponseListener;
import app.address2.ServerErrorToastListener;
import app.address2.SetTextHideListener;
import app.address2.SpinnerNamesListener;

import com.example.solrirex.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import util.RequestQueues;

public class Add_addres_solrirex extends AppCompatActivity {

    public Button new_btn_add;
    public EditText new_get_phone, new_get_addres;
    public Spinner new_type_spinner;
    public RequestQueue requestQueue;
    /**
     * mantaqe, ostan and shahr are only read in this class, when the add button builds its URL;
     * lat and lon come from the intent extras.
     */
    public String mantaqe, lat, lon;
    public String ostan, shahr, selectedType;
    public ProgressBar new_progress;
    public SharedPreferences prefs = null;
    /**
     * Read by spinner position in onItemSelected, so it must hold the entries in the same order as
     * the spinner shows them.
     */
    public ArrayList<String> type_list = new ArrayList<>();
    public TextView btn_back;
    public ProgressBar loading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_addres_solrirex);

        Intent intent = getIntent();
        // getStringExtra gives null when an extra is missing; the value is then joined as text
        // into three URLs below.
        lat = intent.getStringExtra("lat");
        lon = intent.getStringExtra("lon");

        prefs = this.getSharedPreferences("", Context.MODE_PRIVATE);
        prefs.edit();
        // Defaults to the string "0" when no phone has been stored; this value fills the phone
        // field and is later sent as code.
        String phone = prefs.getString("phone", "0");

        new_type_spinner = findViewById(R.id.type);
        new_btn_add = findViewById(R.id.btn_add);
        new_get_addres = findViewById(R.id.get_addres);
        new_get_phone = findViewById(R.id.get_shomare);
        new_progress = findViewById(R.id.p_add);
        new_progress.setVisibility(View.GONE);
        btn_back = findViewById(R.id.back_pro_4);
        loading = findViewById(R.id.prograss_sabt_adres_user);
        new_get_phone.setText(phone);

        prefs = this.getSharedPreferences("", Context.MODE_PRIVATE);
        prefs.edit();
        // Same preferences file and key as above, so the profile request uses the same phone value
        // as the form default.
        String URL = "https://backend.example/solrirex/profile.php?phone=" + prefs.getString("phone", "0");

        CityProvinceListener listener = new CityProvinceListener(this);
        NoInternetToastListener errorListener = new NoInternetToastListener(this);
        Request profileRequest = new JsonArrayRequest(Request.Method.GET, URL, null, listener, errorListener);
        // 30 s timeout, one retry, multiplier 1.0: Volley adds timeout × multiplier after a failed
        // try, so the retry waits 60 s.
        profileRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        RequestQueues.of(this).add(profileRequest);

        String URL1 = "https://backend.example/solrirex/getaddresswithapi.php?lat=" + lat + "&lon=" + lon;
        requestQueue = RequestQueues.of(this);
        // The address-text, region and type requests do not depend on each other and can finish in
        // any order.
        StringRequest addressTextRequest = new StringRequest(Request.Method.GET, URL1, new SetTextHideListener(this), new ServerErrorToastListener(this));
        requestQueue.add(addressTextRequest);

        String URL2 = "https://backend.example/solrirex/getmantaqe.php?lat=" + lat + "&lon=" + lon;
        requestQueue = RequestQueues.of(this);
        StringRequest regionRequest = new StringRequest(Request.Method.GET, URL2, new ResponseStringListener(this), new ErrorToastListener(this));
        requestQueue.add(regionRequest);

        String url1 = "https://backend.example/solrirex/spiner_solrirex.php";
        SpinnerNamesListener spinnerNamesListener = new SpinnerNamesListener(this);
        NetworkErrorToastListener spinnerErrorListener = new NetworkErrorToastListener(this);
        Request typeRequest = new JsonArrayRequest(url1, spinnerNamesListener, spinnerErrorListener);
        // 10 s timeout, two retries, multiplier 2.0: by Volley's rule the tries wait 10 s, 30 s
        // and 90 s, three attempts in all.
        typeRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 2.0F));
        RequestQueues.of(this).add(typeRequest);

        new_type_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedType = type_list.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        new_btn_add.setOnClickListener(view -> {
            String type2 = selectedType;
            String adres = new_get_addres.getText().toString();
            String shomare = new_get_phone.getText().toString();

            // Null means onItemSelected has not run yet; the fixed literal compared here is
            // refused with the same toast as no selection.
            if (selectedType == null || selectedType.equals("\u0646\u0648\u0639 \u06a9\u0627\u0631\u0628\u0631\u06cc")) {
                Toast.makeText(Add_addres_solrirex.this, "\u0644\u0637\u0641\u0627 \u0641\u06cc\u0644\u062f \u0647\u0627 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT).show();
            } else if (adres.isEmpty() || shomare.isEmpty()) {
                Toast.makeText(Add_addres_solrirex.this, "\u0644\u0637\u0641\u0627 \u0642\u0633\u0645\u062a \u0622\u062f\u0631\u0633 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f .", Toast.LENGTH_SHORT).show();
            } else {
                // Shown before queuing; both listeners built below receive this bar.
                new_progress.setVisibility(View.VISIBLE);

                ContextHolder holder = new ContextHolder(Add_addres_solrirex.this);
                // code is the phone stored in preferences, not the edited phone field, so changing
                // the field does not change code.
                String code = phone;
                SaveAddressResponseListener listener1 = new SaveAddressResponseListener(holder, new_progress);
                NoInternetProgressListener errorListener1 = new NoInternetProgressListener(holder, new_progress);
                // Each value is appended as it is; the next line turns every space into %20 and
                // leaves other characters alone, so an adres of "No 5" becomes "No%205".
                String url = "https://backend.example/solrirex/add_adres.php?ostan=" + ostan + "&shahr=" + shahr + "&type=" + type2 + "&adres=" + adres + "&phone=" + shomare + "&code=" + code + "&lat=" + lat + "&lon=" + lon + "&mantaqe=" + mantaqe;
                url = url.replaceAll(" ", "%20");
                // The same values also go to the AddressRequest constructor beside the URL.
                AddressRequest addressRequest = new AddressRequest(
                        url,
                        listener1,
                        errorListener1,
                        code,
                        ostan,
                        shahr,
                        adres,
                        shomare,
                        type2
                );
                RequestQueues.of(holder.context).add(addressRequest);
            }
        });

        btn_back.setOnClickListener(v -> finish());
    }
}
