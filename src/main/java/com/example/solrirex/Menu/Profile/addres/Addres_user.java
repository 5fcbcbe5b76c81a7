/*
 * Lists the user's saved addresses for their stored city and is where adding one starts. onCreate
 * reads phone and city (shahr) from one preferences file and queues a Volley request; its
 * AddressListListener passes the parsed list to a callback that puts a new AddressAdapter on the
 * RecyclerView. Pull-to-refresh repeats the same request. The add button opens Maps with start
 * coordinates picked by the city name and closes this screen.
 */
package com.example.solrirex.Menu.Profile.addres;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.address.AddressAdapter;
import app.address.AddressListCallback;
import app.address.AddressListListener;
import app.address.AddressModel;
import app.address.ProgressErrorListener;

import com.example.solrirex.Menu.Profile.addres.Add_adres.Maps;
import com.example.solrirex.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import com.android.volley.toolbox.JsonArrayRequest;
import util.RequestQueues;

public class Addres_user extends AppCompatActivity {

    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public AddressAdapter adapter;
    public SharedPreferences prefs = null;
    /**
     * Opened on the same file as prefs, so both fields read one store.
     */
    public SharedPreferences pref_shahr = null;
    public ProgressBar bar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addres_user);

        // Initialize preferences
        initializePreferences();
        String phone = prefs.getString("phone", "0");
        // With the default "0" the add button falls through to the last coordinate pair.
        String shahr = pref_shahr.getString("shahr", "0");

        // Load addresses
        loadAddresses(phone, shahr);

        // Setup swipe refresh
        setupSwipeRefresh(phone, shahr);

        // Setup back button
        setupBackButton();

        // Setup add address button
        setupAddAddressButton(shahr);
    }

    private void initializePreferences() {
        prefs = this.getSharedPreferences("", Context.MODE_PRIVATE);
        prefs.edit();

        pref_shahr = this.getSharedPreferences("", Context.MODE_PRIVATE);
        pref_shahr.edit();
    }

    private void loadAddresses(String phone, String shahr) {
        bar = findViewById(R.id.pro_get_adres);

        AddressListCallback callback = new AddressListCallback() {
            @Override
            public void onAddressesLoaded(List<AddressModel> addresses) {
                recyclerView = findViewById(R.id.recymain);
                // A one-column staggered grid lays items out as a plain vertical list.
                recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
                adapter = new AddressAdapter(Addres_user.this, addresses);
                recyclerView.setAdapter(adapter);
            }
        };

        // The stored phone is sent as the code parameter and the stored city as shahr.
        String url = "https://backend.example/solrirex/get_adres_new.php?code=" + phone + "&shahr=" + shahr;

        Request request = new JsonArrayRequest(Request.Method.GET, url, null,
                new AddressListListener(bar, callback),
                new ProgressErrorListener(bar));

        // 10 s timeout, one retry; with multiplier 1.0 Volley doubles it to 20 s for the retry.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));

        RequestQueues.of(this).add(request);
    }


    private void setupSwipeRefresh(String phone, String shahr) {
        swipeRefresh = findViewById(R.id.tajabadi);
        // setRefreshing(false) runs right after queuing, so the swipe spinner goes before the
        // response arrives and progress is left to the bar.
        swipeRefresh.setOnRefreshListener(() -> {
            bar = findViewById(R.id.pro_get_adres);
            refreshAddresses(bar, phone, shahr);
            swipeRefresh.setRefreshing(false);
        });
    }

    /**
     * Same request as loadAddresses with a caller-supplied bar; change both methods together to
     * keep the URL and retry policy alike.
     */
    private void refreshAddresses(ProgressBar progressBar, String phone, String shahr) {
        AddressListCallback callback = new AddressListCallback() {
            @Override
            public void onAddressesLoaded(List<AddressModel> addresses) {
                recyclerView = findViewById(R.id.recymain);
                recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
                adapter = new AddressAdapter(Addres_user.this, addresses);
                recyclerView.setAdapter(adapter);
            }
        };

        String url = "https://backend.example/solrirex/get_adres_new.php?code=" + phone + "&shahr=" + shahr;

        Request request = new JsonArrayRequest(Request.Method.GET, url, null,
                new AddressListListener(progressBar, callback),
                new ProgressErrorListener(progressBar));

        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));

        RequestQueues.of(this).add(request);
    }


    private void setupBackButton() {
        TextView back = findViewById(R.id.back_pro_3);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setupAddAddressButton(String shahr) {
        Button btn_add = findViewById(R.id.btn_clik_add);
        btn_add.setOnClickListener(v -> {
            Intent it = new Intent(Addres_user.this, Maps.class);

            // trim ignores spaces around the stored city; each of the four fixed names gets its
            // own coordinates, and any other value, including the default "0", gets the last pair.
            // Maps parses these strings with parseDouble.
            if (shahr.trim().equals("\u0645\u0634\u0647\u062f")) {
                it.putExtra("lat", "36.310145");
                it.putExtra("lon", "59.596024");
            } else if (shahr.trim().equals("\u0628\u062c\u0646\u0648\u0631\u062f")) {
                it.putExtra("lat", "37.475948");
                it.putExtra("lon", "57.330608");
            } else if (shahr.trim().equals("\u0633\u0628\u0632\u0648\u0627\u0631")) {
                it.putExtra("lat", "36.216995");
                it.putExtra("lon", "57.679596");
            } else if (shahr.trim().equals("\u06af\u0644\u0628\u0647\u0627\u0631")) {
                it.putExtra("lat", "36.576804");
                it.putExtra("lon", "59.185684");
            } else {
                it.putExtra("lat", "35.706377");
                it.putExtra("lon", "51.372070");
            }

            startActivity(it);
            // Closing the list here, and Maps closing itself when it opens the form, means neither
            // screen stays under the form.
            finish();
        });
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            finish();
        }
    }
}
