/*
 * Lets the user pick a position on a map, starting from coordinates passed in the intent, and
 * forwards the chosen point to Addpasmand. onCreate wires the buttons and requests the map
 * asynchronously. MapReadyCallback stores the map and loads a style, and StyleLoadedCallback
 * stores the style, moves the camera and installs CameraIdleCallback, which writes the camera
 * centre into latitude and longitude. The location button needs that style before it can show the
 * device position, and the next button reads the two fields. Device fixes reach the map only
 * through LocationCallback, which pushes them into the location component.
 */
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

import app.solrirex.address.NoopAction;

import androidx.core.app.ActivityCompat;

public class Map_new1 extends AppCompatActivity {

    /**
     * Receives each lifecycle call that the overrides below forward to it.
     */
    public MapView mapView;
    public LocationManager locationManager;
    public LocationEngine locationEngine;
    /**
     * Null until MapReadyCallback runs; LocationCallback checks for this before forwarding a fix.
     */
    public MapboxMap mapboxMap;
    /**
     * Null until the style loads, and the location button returns early while it is.
     */
    public Style style;
    public FloatingActionButton myLocationButton, nextButton;
    /**
     * Update interval of 5000 ms. maxWaitTimeMillis derives from it as 5000 × 5 = 25000 ms, so
     * changing this value changes both.
     */
    public long locationIntervalMillis = 1000L * 5;  // 5 seconds
    public long maxWaitTimeMillis = locationIntervalMillis * 5;
    /**
     * The same instance goes to requestLocationUpdates and removeLocationUpdates, which is what
     * lets onDestroy cancel the updates. The constructor creates it, so it exists before any tap.
     */
    public LocationCallback locationCallback;

    /**
     * Camera centre, written by CameraIdleCallback whenever the camera stops. Both stay 0.0 until
     * the first idle, which the next button treats as no position chosen.
     */
    public double latitude, longitude;

    public Map_new1(){
        this.locationCallback = new LocationCallback(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_new1);
        mapView = findViewById(R.id.map_view10);
        Intent it = getIntent();
        String lat1 = it.getStringExtra("lat");
        String lon1 = it.getStringExtra("lon");

        // Both extras must be present and numeric, because parseDouble throws on null or on
        // non-numeric text and the activity then fails during creation.
        double lat =  Double.parseDouble(lat1);
        double lon =Double.parseDouble(lon1);


        // MapView needs onCreate forwarded before getMapAsync is called at the end of this method.
        mapView.onCreate(savedInstanceState);

        TextView back = findViewById(R.id.back_pro_4021);

        // Leaves without passing any position on.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();


            }
        });

        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

        myLocationButton = findViewById(R.id.myloc10);
        nextButton = findViewById(R.id.nextp10);
        // Three cases: with GPS off a dialog appears, with the permission missing it is requested,
        // and otherwise the device position is shown on the map.
        myLocationButton.setOnClickListener(v -> {
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // Check for location permissions
                if (PermissionsManager.areLocationPermissionsGranted(this)) {
                    LocationComponentOptions baseOptions = LocationComponentOptions.createFromAttributes(this,
                            com.mapbox.mapboxsdk.R.style.mapbox_LocationComponent);
                    LocationComponentOptions.Builder optionsBuilder = new LocationComponentOptions.Builder(baseOptions);
                    // Starts from the default component look, then sets elevation 5 and a red
                    // accuracy circle at 0.3 opacity.
                    optionsBuilder.elevation(5.0f);
                    optionsBuilder.accuracyAlpha(0.3f);
                    optionsBuilder.accuracyColor(Color.RED);
                    LocationComponentOptions locationComponentOptions = optionsBuilder.build();

                    // The style must be set and fully loaded before activation. this.style is set only in
                    // StyleLoadedCallback.onStyleLoaded, so a tap before the map and its style load does nothing.
                    Style style = this.style;
                    if (style == null) {
                        return;
                    }
                    if (!style.isFullyLoaded()) {
                        throw new IllegalArgumentException("Style in LocationComponentActivationOptions isn't fully loaded. Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions.");
                    }
                    LocationComponent locationComponent = mapboxMap.getLocationComponent();
                    // Activation without the default engine means the component gets positions
                    // only through forceLocationUpdate in LocationCallback.
                    locationComponent.activateLocationComponent(LocationComponentActivationOptions.builder(this, style).locationComponentOptions(locationComponentOptions).useDefaultLocationEngine(false).build());

                    locationComponent.setLocationComponentEnabled(true);

                    locationComponent.setCameraMode(24);
                    locationComponent.setRenderMode(4);

                    // One engine and one click listener serve every tap; onDestroy removes the updates.
                    if (locationEngine == null) {
                        locationEngine = LocationEngineProvider.getBestLocationEngine(this);
                        NoopAction listener = new NoopAction();
                        locationComponent.addOnLocationClickListener(listener);
                    }

                    // Asks for high-accuracy fixes every 5000 ms and lets the engine batch them
                    // for up to 25000 ms, with results delivered on the main looper.
                    LocationEngineRequest.Builder request = new LocationEngineRequest.Builder(locationIntervalMillis);
                    request.setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY);
                    request.setMaxWaitTime(maxWaitTimeMillis);
                    LocationEngineRequest locationRequest = request.build();
                    locationEngine.requestLocationUpdates(locationRequest, locationCallback, getMainLooper());
                    // Also asks for the engine's last known fix, so a position can appear before
                    // the first interval passes.
                    locationEngine.getLastLocation(locationCallback);
                } else {
                    // Request the fine location permission
                    String[] permissions = {"android.permission.ACCESS_FINE_LOCATION"};
                    ArrayList<String> permissionsToExplain = new ArrayList<>();
                    for (String permission : permissions) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                            permissionsToExplain.add(permission);
                        }
                    }
                    permissionsToExplain.size();
                    // Asks for fine location with request code 0; nothing in this handler waits
                    // for the answer.
                    ActivityCompat.requestPermissions(this, permissions, 0);
                }
            } else {
                // GPS is off: the dialog offers a way to the system location settings or a plain
                // dismissal.
                final Dialog dialog = new Dialog(Map_new1.this);

                dialog.setContentView(R.layout.enable_gps);

                Button btnSubmit = dialog.findViewById(R.id.btn_exit_bale2);


                btnSubmit.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));    //intent to show location settings;
                        // The dialog is closed as the settings screen opens, so it is gone when
                        // the user comes back.
                        dialog.dismiss();

                    }
                });


                Button btn_exit_kheyr2 = dialog.findViewById(R.id.btn_exit_kheyr2);
                btn_exit_kheyr2.setOnClickListener(new DismissClickListener(dialog));


                dialog.show();
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // String.valueOf of a double is never empty, so in effect the test rejects only
                // values that are exactly 0.0, the default before the camera first idles. A real
                // coordinate of 0 is also treated as unset.
                String lat = String.valueOf(latitude);
                String lon = String.valueOf(longitude);
                if (!lat.trim().equals("") && !lon.trim().equals("") && !lat.trim().equals("0.0") && !lon.trim().equals("0.0")) {
                    // Passes the coordinates on as strings, then finishes so that going back from
                    // Addpasmand skips this map.
                    Intent intent = new Intent(Map_new1.this, Addpasmand.class);
                    intent.putExtra("lat", lat);
                    intent.putExtra("lon", lon);
                    startActivity(intent);
                    finish();
                } else {
                    TastyToast.makeText(Map_new1.this, "لطفا مکان خود را انتخاب کنید.",
                            0, 2).show();

                }

            }
        });

        LatLng latLng = new LatLng(lat, lon);

        // The map loads asynchronously. latLng becomes the camera target once the style has
        // loaded, moved to at zoom 11.
        mapView.getMapAsync(new MapReadyCallback(this, latLng));
    }

    /**
     * Holds the activity through a WeakReference, so the engine's hold on this callback while
     * updates run does not keep a destroyed activity reachable.
     */
    public static final class LocationCallback implements
            LocationEngineCallback<LocationEngineResult> {

        public final WeakReference<Map_new1> mapReference;

        public LocationCallback(Map_new1 mapActivity) {
            this.mapReference = new WeakReference<>(mapActivity);
        }

        @Override
        public final void onSuccess(LocationEngineResult result) {
            Map_new1 mapActivity = mapReference.get();
            // Null once the activity has been collected, and any result arriving after that is
            // dropped.
            if (mapActivity != null) {
                Location location = result.getLastLocation();
                if (location != null) {
                    LatLng newLatLng = new LatLng(location.getLatitude(), location.getLongitude());

                    // mapboxMap is null when a fix arrives before onMapReady, and such a fix is
                    // skipped.
                    if (mapActivity.mapboxMap != null && result.getLastLocation() != null) {
                        LocationComponent locationComponent = mapActivity.mapboxMap.getLocationComponent();
                        locationComponent.forceLocationUpdate(result.getLastLocation());


                    }
                }
            }
        }

        @Override
        public final void onFailure(Exception exception) {
            Map_new1 mapActivity = mapReference.get();
            if (mapActivity != null) {
                // Shows the engine's error text in a short toast.
                Toast.makeText(mapActivity, exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when the location button never got past its checks. Removal works only with the
        // instance that was registered.
        if (locationEngine != null) {
            locationEngine.removeLocationUpdates(locationCallback);
        }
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

    /**
     * Saves the map's state into the bundle that a recreated activity passes back to
     * mapView.onCreate.
     */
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
