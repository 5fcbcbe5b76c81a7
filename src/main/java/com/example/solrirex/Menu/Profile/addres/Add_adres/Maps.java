/*
 * Lets the user pick a point on a map and passes it as string lat and lon extras to
 * Add_addres_solrirex. The map starts at coordinates from the launching intent; MapReadyCallback,
 * StyleLoadedCallback and CameraIdleCallback run in that order to store mapboxMap and style here
 * and keep latitude and longitude equal to the camera centre. The location button checks GPS and
 * permission, then activates the map's location component and feeds it fixes through
 * LocationResultCallback. Each lifecycle method forwards to mapView, as the Mapbox map view
 * requires.
 */
package com.example.solrirex.Menu.Profile.addres.Add_adres;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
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

import app.address2.NoOpCallback;

import com.example.solrirex.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponentOptions;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.sdsmdg.tastytoast.TastyToast;

import androidx.appcompat.app.AppCompatActivity;

import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.android.core.location.LocationEngineCallback;
import com.mapbox.android.core.location.LocationEngineProvider;
import com.mapbox.android.core.location.LocationEngineRequest;
import com.mapbox.android.core.location.LocationEngineResult;
import com.mapbox.android.core.permissions.PermissionsManager;

import ir.map.sdk_map.maps.MapView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;

import androidx.core.app.ActivityCompat;

public class Maps extends AppCompatActivity {

    public FloatingActionButton myloc, nextp;
    public LocationManager locationManager;
    public MapView mapView;
    public MapboxMap mapboxMap;
    public Style style;
    public LocationEngine locationClient;
    /**
     * Five seconds in milliseconds; maxWaitTime is five intervals, 25 000 ms, the longest the
     * engine may hold back updates.
     */
    public long interval = 1000 * 5;
    public long maxWaitTime = interval * 5;
    /**
     * Both stay 0.0 until the first camera-idle event, and the next button treats 0.0 as no choice
     * made.
     */
    public double latitude;
    public double longitude;
    /**
     * One instance per activity, passed to every update request and to removeLocationUpdates, so
     * removal targets the same callback object.
     */
    public LocationResultCallback locationCallback = new LocationResultCallback(this);
    public TextView btn_back;

    public Maps() {
        new kilid_map();
        new LatLng(36.27274319267481, 57.678890841187865);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        mapView = findViewById(R.id.map_view);
        mapView.onCreate(savedInstanceState);

        btn_back = findViewById(R.id.back_pro_402);
        Intent intent = getIntent();
        // parseDouble throws on null or non-numeric text, so the launcher must supply both extras;
        // Addres_user always does.
        double lat = Double.parseDouble(intent.getStringExtra("lat"));
        double lon = Double.parseDouble(intent.getStringExtra("lon"));

        btn_back.setOnClickListener(v -> finish());

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        myloc = findViewById(R.id.myloc);
        nextp = findViewById(R.id.nextp);

        myloc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the GPS provider is checked, so a device with just network location on
                // still gets the enable-GPS dialog.
                Boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (isGpsEnabled) {
                    if (PermissionsManager.areLocationPermissionsGranted(Maps.this)) {
                        LocationComponentOptions options = LocationComponentOptions.createFromAttributes(Maps.this,
                                com.mapbox.mapboxsdk.R.style.mapbox_LocationComponent);
                        LocationComponentOptions.Builder builder = options.toBuilder();
                        builder.elevation(5.0f);
                        builder.accuracyAlpha(0.30f);
                        builder.accuracyColor(Color.RED);
                        LocationComponentOptions options1 = builder.build();

                        // The map and its style load after the screen opens; until then the tap does nothing.
                        Style activationStyle = style;
                        if (activationStyle == null) {
                            return;
                        }
                        if (!activationStyle.isFullyLoaded()) {
                            throw new IllegalArgumentException("Style in LocationComponentActivationOptions isn't fully loaded. Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions.");
                        }
                        LocationComponent locationComponent = mapboxMap.getLocationComponent();

                        // With the default engine off, the component only shows fixes pushed in by
                        // LocationResultCallback through forceLocationUpdate.
                        locationComponent.activateLocationComponent(LocationComponentActivationOptions.builder(Maps.this, activationStyle).locationComponentOptions(options1).useDefaultLocationEngine(false).build());
                        locationComponent.setLocationComponentEnabled(true);
                        locationComponent.setCameraMode(24);
                        locationComponent.setRenderMode(4);

                        // One engine and one click listener serve every tap; onDestroy removes the updates.
                        if (locationClient == null) {
                            locationClient = LocationEngineProvider.getBestLocationEngine(Maps.this);
                            locationComponent.addOnLocationClickListener(new NoOpCallback());
                        }
                        LocationEngineRequest.Builder requestBuilder = new LocationEngineRequest.Builder(interval);
                        requestBuilder.setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY);
                        requestBuilder.setMaxWaitTime(maxWaitTime);
                        LocationEngineRequest locationRequest = requestBuilder.build();
                        // Each tap registers the same callback again; getLastLocation then hands
                        // over a cached fix, if the engine has one, before the first periodic
                        // update.
                        locationClient.requestLocationUpdates(locationRequest, locationCallback, getMainLooper());
                        locationClient.getLastLocation(locationCallback);

                    } else {
                        // Only fine location is asked for, with request code 0; this class has no
                        // permission-result handler, so the user taps again after granting.
                        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION};
                        ArrayList<String> permissionsToExplain = new ArrayList<>();
                        for (String permission : permissions) {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(Maps.this, permission)) {
                                permissionsToExplain.add(permission);
                            }
                        }
                        permissionsToExplain.size();
                        ActivityCompat.requestPermissions(Maps.this, permissions, 0);
                    }
                } else {
                    // Built fresh on each tap while GPS is off; the first button opens system
                    // location settings and dismisses, the second only dismisses.
                    Dialog dialog = new Dialog(Maps.this);
                    dialog.setContentView(R.layout.enable_gps);
                    Button exit_bale = dialog.findViewById(R.id.btn_exit_bale2);
                    exit_bale.setOnClickListener(v1 -> {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        dialog.dismiss();
                    });
                    Button exit_khayr = dialog.findViewById(R.id.btn_exit_kheyr2);
                    exit_khayr.setOnClickListener(new DialogDismissListener(dialog));
                    dialog.show();
                }
            }
        });

        nextp.setOnClickListener(v -> {
            // String.valueOf of a double always gives digits, e.g. "0.0" before any camera-idle
            // event, which the 0.0 checks reject.
            String lat1 = String.valueOf(latitude);
            String lon1 = String.valueOf(longitude);
            if (lat1.trim().equals("") || lon1.trim().equals("") || lat1.trim().equals("0.0") || lon1.trim().equals("0.0")) {
                TastyToast.makeText(Maps.this, "\u0644\u0637\u0641\u0627 \u0645\u06a9\u0627\u0646 \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.", Toast.LENGTH_SHORT, 2).show();
            } else {
                // finish takes the map off the back stack, so back from the form does not return
                // here.
                Intent intent_next = new Intent(Maps.this, Add_addres_solrirex.class);
                intent_next.putExtra("lat", lat1);
                intent_next.putExtra("lon", lon1);
                startActivity(intent_next);
                finish();
            }
        });

        LatLng latLng = new LatLng(lat, lon);
        // Starts the async chain; the camera moves to latLng only after the style has loaded.
        mapView.getMapAsync(new MapReadyCallback(this, latLng));
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // locationClient stays null if the location button never got past its checks, leaving
        // nothing to remove.
        if (locationClient != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
        mapView.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    /**
     * Static and holding the activity weakly, so the engine keeping this callback does not keep a
     * destroyed Maps alive; each method does nothing once the reference is cleared.
     */
    public static final class LocationResultCallback implements LocationEngineCallback<LocationEngineResult> {
        public final WeakReference<Maps> activityRef;

        public LocationResultCallback(Maps activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(LocationEngineResult result) {
            Maps activity = activityRef.get();
            if (activity != null) {
                Location location = result.getLastLocation();
                if (location != null) {
                    new LatLng(location.getLatitude(), location.getLongitude());
                    if (activity.mapboxMap != null && result.getLastLocation() != null) {
                        LocationComponent locationComponent = activity.mapboxMap.getLocationComponent();
                        // Pushes the fix into the component, which runs no engine of its own here.
                        locationComponent.forceLocationUpdate(result.getLastLocation());
                    }
                }
            }
        }

        @Override
        public void onFailure(Exception exception) {
            Maps activity = activityRef.get();
            if (activity != null) {
                Toast.makeText(activity, exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
