package com.example.solrirex.Menu.Addpasmand.addrespasman;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.example.solrirex.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponentOptions;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.sdsmdg.tastytoast.TastyToast;

import d.h_2;

import e7.e_2;
import e7.f_2;
import e7.g_2;

import f7.a_2;

import ir.map.sdk_map.maps.MapView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import o7.i_2;
import o7.j_2;

import app.solrirex.address.q_2;

import u.c_2;

/**
 * Lets the user pick a point by moving the map and passes its latitude and longitude on to
 * Addpasmand. The "lat" and "lon" extras give the starting camera position.
 */
public class Map_new1 extends h_2 {

    public MapView mapView;
    public LocationManager locationManager;
    public f_2 locationEngine;
    public MapboxMap mapboxMap;
    public Style style;
    public FloatingActionButton myLocationButton, nextButton;
    /**
     * 5 s between location updates. The max wait below is 5 times that, 25 000 ms.
     */
    public long locationIntervalMillis = 1000L * 5;  // 5 seconds
    public long maxWaitTimeMillis = locationIntervalMillis * 5;
    /**
     * Created in the constructor so the same instance is registered with the location engine on
     * every tap.
     */
    public LocationCallback locationCallback;

    public double latitude, longitude;

    public Map_new1(){
        this.locationCallback = new LocationCallback(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_new1);
        mapView = (MapView) findViewById(R.id.map_view10);
        Intent it = getIntent();
        String lat1 = it.getStringExtra("lat");
        String lon1 = it.getStringExtra("lon");

        // Both extras must be present and numeric. A null string makes parseDouble throw
        // NullPointerException, and other text makes it throw NumberFormatException.
        double lat =  Double.parseDouble(lat1);
        double lon =Double.parseDouble(lon1);


        // The MapView needs each activity lifecycle call. The overrides below forward them in the
        // same order.
        mapView.onCreate(savedInstanceState);

        TextView back_property = (TextView) findViewById(R.id.back_pro_4021);

        back_property.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();


            }
        });

        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

        myLocationButton = findViewById(R.id.myloc10);
        nextButton = findViewById(R.id.nextp10);
        myLocationButton.setOnClickListener(v -> {
            // With GPS off, a dialog offers to open the location settings instead of starting
            // tracking.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // Check for location permissions
                if (a_2.a(this)) {
                    LocationComponentOptions baseOptions = LocationComponentOptions.createFromAttributes(this,
                            com.mapbox.mapboxsdk.R.style.mapbox_LocationComponent);
                    LocationComponentOptions.Builder optionsBuilder = new LocationComponentOptions.Builder(baseOptions);
                    optionsBuilder.d(5.0f);
                    optionsBuilder.a(0.3f);
                    optionsBuilder.b(Color.RED);
                    LocationComponentOptions locationComponentOptions = optionsBuilder.c();

                    i_2 locationComponent = mapboxMap.j;

                    // The style must be set and fully loaded before activation
                    Style style = this.style;
                    // this.style is set only in StyleLoadedCallback.onStyleLoaded, so a tap before
                    // the style loads throws here.
                    if (style == null) {
                        throw new NullPointerException("Style in LocationComponentActivationOptions is null. Make sure the Style object isn't null. Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions.");
                    }
                    if (!style.f) {
                        throw new IllegalArgumentException("Style in LocationComponentActivationOptions isn't fully loaded. Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions.");
                    }
                    locationComponent.b(new j_2(this, style, locationComponentOptions, false));

                    locationComponent.h();

                    locationComponent.g(24);
                    locationComponent.j(4);

                    locationEngine = e_2.a(this);

                    // Updates every 5000 ms, with delivery held back at most 25000 ms.
                    g_2.a_2 request = new g_2.a_2(locationIntervalMillis);
                    request.b = 0;
                    request.c = maxWaitTimeMillis;
                    g_2 locationRequest = new g_2(request);
                    // Updates arrive on the main looper, so the callback can touch the map and
                    // show toasts directly.
                    locationEngine.c(locationRequest, locationCallback, getMainLooper());
                    locationEngine.a(locationCallback);

                    q_2 listener = new q_2();
                    locationComponent.v.add(listener);
                } else {
                    // Request the fine location permission
                    String[] permissions = {"android.permission.ACCESS_FINE_LOCATION"};
                    ArrayList<String> permissionsToExplain = new ArrayList<>();
                    for (String permission : permissions) {
                        if (c_2.g(this, permission)) {
                            permissionsToExplain.add(permission);
                        }
                    }
                    permissionsToExplain.size();
                    // This tap ends after the request. Tracking starts on a later tap once the
                    // permission is granted.
                    c_2.f(this, permissions);
                }
            } else {
                // Submit opens the system location settings. The other button only closes the
                // dialog.
                final Dialog dialog = new Dialog(Map_new1.this);

                dialog.setContentView(R.layout.enable_gps);

                Button btnSubmit = (Button) dialog.findViewById(R.id.btn_exit_bale2);


                btnSubmit.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));    //intent to show location settings;
                        dialog.dismiss();

                    }
                });


                Button btn_exit_kheyr2 = (Button) dialog.findViewById(R.id.btn_exit_kheyr2);
                btn_exit_kheyr2.setOnClickListener(new DismissClickListener(dialog));


                dialog.show();
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both fields start at 0.0 and change only when CameraIdleCallback copies the
                // camera target. So 0.0 means nothing has been picked yet, and either coordinate
                // exactly 0.0 is rejected.
                String lat = String.valueOf(latitude);
                String lon = String.valueOf(longitude);
                if (!lat.trim().equals("") && !lon.trim().equals("") && !lat.trim().equals("0.0") && !lon.trim().equals("0.0")) {
                    Intent intent = new Intent(Map_new1.this, Addpasmand.class);
                    intent.putExtra("lat", lat);
                    intent.putExtra("lon", lon);
                    startActivity(intent);
                    // Finishing here keeps Back from returning to this map.
                    finish();
                } else {
                    TastyToast.makeText(Map_new1.this, "لطفا مکان خود را انتخاب کنید.",
                            0, 2).show();

                }

            }
        });

        LatLng latLng = new LatLng(lat, lon);

        // The map loads asynchronously. The style, camera move and idle listener are all chained
        // from this callback.
        mapView.getMapAsync(new MapReadyCallback(this, latLng));
    }

    /**
     * Holds the activity weakly so a pending location update does not keep a finished activity
     * alive. Results that arrive after it is collected are dropped.
     */
    public static final class LocationCallback implements
            e7.c_2 {

        public final WeakReference<Map_new1> mapReference;

        public LocationCallback(Map_new1 mapActivity) {
            this.mapReference = new WeakReference<>(mapActivity);
        }

        @Override
        public final void a(Object o) {
            e7.h_2 result = (e7.h_2) o;
            Map_new1 mapActivity = mapReference.get();
            if (mapActivity != null) {
                Location location = result.d();
                if (location != null) {
                    LatLng newLatLng = new LatLng(location.getLatitude(), location.getLongitude());

                    // Updates can arrive before onMapReady has stored the map, so they are skipped
                    // until then.
                    if (mapActivity.mapboxMap != null && result.d() != null) {
                        i_2 locationComponent = mapActivity.mapboxMap.j;
                        locationComponent.c();
                        locationComponent.o(result.d(), false);


                    }
                }
            }
        }

        @Override
        public final void b(Exception exception) {
            Map_new1 mapActivity = mapReference.get();
            if (mapActivity != null) {
                // Engine failures are only shown to the user. Tracking is not retried here.
                Toast.makeText(mapActivity, exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public final void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
        mapView.onStop();
    }

}
