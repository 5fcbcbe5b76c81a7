/*
 * Lists the user's saved addresses and starts adding new ones. onCreate reads phone and city from
 * preferences and asks AddressFetcher for the list, building the adapter only once it arrives. The
 * add button goes to one of two map screens, chosen by the stored city. A receiver registered at
 * the end of onCreate and removed in onDestroy lets another screen close this one by broadcast.
 */
package com.example.solrirex.Menu.Addpasmand.addrespasman;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.address.AddresItem;
import app.solrirex.address.AddresAdapter;

import com.example.solrirex.R;

import java.util.List;

/**
 * First page of a pickup request: the user's saved addresses (get_adres_new.php); a row's select
 * button opens the categories with that address, the add button opens a map to add one. A
 * "finish_activity1" broadcast (sent when Addpasmand has saved a new address) closes this list.
 */
public class Addpasmand_addres extends AppCompatActivity {

    public RecyclerView recyclerView;
    public AddresAdapter adapter;
    public ProgressBar progressBar;
    public SharedPreferences prefs = null;
    /**
     * Created and registered at the end of onCreate; onDestroy unregisters it, and without that
     * the activity would keep the registration after it is gone.
     */
    public BroadcastReceiver finishReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addpasmand_addres);

        recyclerView = findViewById(R.id.recy_addpasmand);
        progressBar = findViewById(R.id.pro_addpasmand);
        prefs = getSharedPreferences("", MODE_PRIVATE);
        final String phone = prefs.getString("phone", "0");
        // The default 0 matches none of the cities tested below, so with no stored city the add
        // button opens Map_new1 at the fallback point.
        final String shahr = prefs.getString("shahr", "0");

        new AddressFetcher(this).fetchAddresses(new AddressFetcher.AddressCallback() {
            @Override
            public void onAddressesLoaded(List<AddresItem> addresses) {
                // The layout manager and adapter are set only here, so adapter stays null until
                // the list arrives; onDestroy checks for that.
                recyclerView.setLayoutManager(new LinearLayoutManager(Addpasmand_addres.this));
                adapter = new AddresAdapter(Addpasmand_addres.this, addresses);
                recyclerView.setAdapter(adapter);
            }
        }, progressBar, phone, shahr);

        TextView back = findViewById(R.id.back_addpasmand);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Button add = findViewById(R.id.btn_add_addpasmand);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mashhad picks on Map2 (osmdroid, centred on Mashhad); other cities on Map_new1,
                // opened at the city's point as Addres_user opens Maps.
                if (shahr.trim().equals("\u0645\u0634\u0647\u062f")) {
                    startActivity(new Intent(Addpasmand_addres.this, Map2.class));
                    return;
                }
                Intent it = new Intent(Addpasmand_addres.this, Map_new1.class);
                // Each branch puts the point as two strings under lat and lon; a trimmed city
                // matching none of the three tests gets the last pair.
                if (shahr.trim().equals("\u0628\u062c\u0646\u0648\u0631\u062f")) {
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
            }
        });

        finishReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The action test repeats the filter's own, so only finish_activity1 closes the
                // screen.
                if ("finish_activity1".equals(intent.getAction())) {
                    finish();
                }
            }
        };
        registerReceiver(finishReceiver, new IntentFilter("finish_activity1"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(finishReceiver);
        // unregisterReceiver throws for a receiver not registered on this context, so the
        // adapter's receiver, when set, has to have been registered through this activity.
        if (adapter != null && adapter.finishReceiver != null) {
            unregisterReceiver(adapter.finishReceiver);
        }
    }
}
