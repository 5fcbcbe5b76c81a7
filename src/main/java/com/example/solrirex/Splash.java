/*
 * Shows a spinner on launch and waits for network access before choosing the first real screen.
 * onCreate sets up the view and initializes PushPole. onStart registers the inner
 * ConnectivityReceiver for connectivity and Wi-Fi state broadcasts, and onStop unregisters it and
 * drops any pending navigation. When a broadcast finds a network, the receiver schedules a step
 * one second later that reads the "phone" key saved by Code_vrify. That step opens Menu_fragment
 * when the key is absent and Menu_solrirex when it is present.
 */
package com.example.solrirex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.example.solrirex.Login_app.Fragments.Menu_fragment;
import com.example.solrirex.Menu.Menu_solrirex;
import com.pushpole.sdk.PushPole;

import androidx.appcompat.app.AppCompatActivity;

import com.github.ybq.android.spinkit.style.Circle;

public class Splash extends AppCompatActivity {
    public SharedPreferences prefs;
    public ProgressBar spinKit;
    public ConnectivityReceiver connectivityReceiver;
    /**
     * Holds the pending navigation step, so later broadcasts and onStop can cancel it.
     */
    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        spinKit = findViewById(R.id.spin_kit);
        Circle circle = new Circle();
        spinKit.setIndeterminateDrawable(circle);
        PushPole.initialize(this, true);

    }


    public final class ConnectivityReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context,Intent intent) {
            // Uses the activity's own system service instead of the context passed in; no active
            // network, or one neither connected nor connecting, counts as offline.
            final ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            final NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
            final boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
            if (isConnected) {

                // Clearing first means a burst of broadcasts leaves only one pending step, run one
                // second after the last of them.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        prefs = getSharedPreferences("", MODE_PRIVATE);

                        // A stored phone means a login finished earlier in Code_vrify; without it
                        // the user goes to Menu_fragment.
                        String phone = prefs.getString("phone", null);
                        if (phone == null) {
                            Intent intent = new Intent(Splash.this, Menu_fragment.class);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(Splash.this, Menu_solrirex.class);
                            startActivity(intent);
                        }
                        finish();
                    }
                }, 1000);

            } else {
                // Offline only shows a toast; the splash stays until a later broadcast reports a
                // connection.
                Toast.makeText(context,"اتصال به اینترنت را چک کنید",Toast.LENGTH_SHORT).show();

            }


        }
    }





    @Override
    public void onBackPressed() {
        // Back is ignored, so the splash cannot be left before navigation.
        return;
    }

    @Override
    public void onStart() {
        this.connectivityReceiver = new ConnectivityReceiver();
        // Both actions go to the same receiver, so either change runs the same check.
        registerReceiver(this.connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        registerReceiver(this.connectivityReceiver, new IntentFilter("android.net.wifi.WIFI_STATE_CHANGED"));
        super.onStart();
    }
    @Override
    public void onStop() {
        unregisterReceiver(this.connectivityReceiver);
        // Drops the pending step, so no screen is opened after the splash has stopped.
        handler.removeCallbacksAndMessages(null);
        super.onStop();
    }



}
