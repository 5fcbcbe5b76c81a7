/*
 * An activity that shows an osmdroid map and lets the user pick a spot by scrolling it under a
 * marker. The picked centre coordinates go to MapOpenListener on the next button. onCreate first
 * asks for storage write permission on API 23+, then runs setupMap, either directly or from
 * onRequestPermissionsResult. setupMap loads or seeds the osmdroid settings in default
 * SharedPreferences, caps the tile cache, centres the map, places the marker, wires the GPS button
 * and scroll listener, and obtains locationManager. GPS fixes reach onLocationChanged, which
 * recentres map and marker, and onDestroy stops those updates.
 */
package com.example.solrirex.Menu.Addpasmand.addrespasman;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.solrirex.R;
import com.sdsmdg.tastytoast.TastyToast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.TilesOverlay;

import app.solrirex.address.EmptyActionCallback;
import app.solrirex.address.MapOpenListener;

import org.osmdroid.api.IMapController;
import org.osmdroid.config.Configuration;
import org.osmdroid.config.DefaultConfigurationProvider;
import org.osmdroid.config.IConfigurationProvider;
import org.osmdroid.events.MapListener;
import org.osmdroid.events.ScrollEvent;
import org.osmdroid.events.ZoomEvent;
import org.osmdroid.tileprovider.util.StorageUtils;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.DefaultOverlayManager;
import org.osmdroid.views.MapView;

/**
 * The activity is its own LocationListener, so requestLocationUpdates is passed this and
 * removeUpdates in onDestroy detaches the same instance.
 */
public class Map2 extends AppCompatActivity implements LocationListener {

    public MapView mapView;
    public IMapController mapController;
    /**
     * Marker shared by setupMap, onLocationChanged and onScroll. It is created in setupMap, and
     * both location updates and the scroll listener are registered only after that point.
     */
    public Marker marker;
    public Button nextButton;
    /**
     * Assigned near the end of setupMap and null until then, which is why onDestroy checks it.
     */
    public LocationManager locationManager;
    /**
     * Request codes that let onRequestPermissionsResult tell the location request (101) apart from
     * the storage request (1001).
     */
    public int locationPermissionRequestCode = 101;
    public int storagePermissionRequestCode = 1001;
    /**
     * Set to 1 as the first step of setupMap. onResume and onPause skip their overlay block while
     * it is still 0, for example while the storage permission prompt is pending.
     */
    public int setupStarted = 0;


    @Override
    public final void onLocationChanged(Location location) {

            // Each fix recentres the map and moves the marker there. Anchor (0.5, 1.0) places the
            // bottom centre of the marker icon on the point.
            if (location != null) {
                GeoPoint  geoPoint = new GeoPoint(location.getLatitude(), location.getLongitude());

                mapController.setCenter(geoPoint);

                marker.setPosition(geoPoint);
                marker.setAnchor(0.5f, 1.0f);
                mapView.getOverlays().add(marker);

            }

    }

    /**
     * Required by LocationListener; provider status changes are not acted on.
     */
    @Override
    public final void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public final void onProviderEnabled(String s) {

    }

    @Override
    public final void onProviderDisabled(String s) {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map2);
        mapView = findViewById(R.id.mapview1);
        nextButton=findViewById(R.id.next_p1);
        // Permission needs to be handled for devices over Marshmallow
        if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(Map2.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // When write access is missing, nothing is configured here; setupMap runs later only
            // if the user grants the request.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, storagePermissionRequestCode);
            // result of permission is handled below from onRequestPermissionsResult
        } else {
            // Below API 23, or when write access is already held, the map is configured at once.
            setupMap();
        }
       ((TextView) findViewById(R.id.back_pro581)).setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {

               // The back control closes the screen without passing any coordinates on.
               Map2.this.finish();
           }
       });
    }

    /**
     * Needs mapView and nextButton bound by onCreate. It configures osmdroid globally first, then
     * the view state, marker and listeners, and assigns locationManager last.
     */
    public final void setupMap() {


        // Marks setup as begun before any other step, so the lifecycle callbacks know mapView has
        // been set up.
        setupStarted = 1;


        // Load the osmdroid configuration from the preferences, or store the defaults on first run
        Context applicationContext = getApplicationContext();
        IConfigurationProvider configuration = Configuration.getInstance();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext);
        // The getters and setters used below are those of DefaultConfigurationProvider, so the
        // global configuration is cast to it.
        DefaultConfigurationProvider config = (DefaultConfigurationProvider) configuration;
        // The stored basePath key marks a first run. When it is absent, the current configuration
        // is written out. When it is present, each stored value is read back into the
        // configuration.
        if (!prefs.contains("osmdroid.basePath")) {
            File basePath = config.getOsmdroidBasePath();
            File cachePath = config.getOsmdroidTileCache();
            // If the default base directory is missing or not writable, fall back to an
            // osmdroid/tiles folder inside the app's private files directory and create it.
            if (!basePath.exists() || !StorageUtils.isWritable(basePath)) {
                basePath = new File(applicationContext.getFilesDir(), "osmdroid");
                cachePath = new File(basePath, "tiles");
                cachePath.mkdirs();
            }
            SharedPreferences.Editor pathEditor = prefs.edit();
            pathEditor.putString("osmdroid.basePath", basePath.getAbsolutePath());
            pathEditor.putString("osmdroid.cachePath", cachePath.getAbsolutePath());
            pathEditor.apply();
            config.setOsmdroidBasePath(basePath);
            config.setOsmdroidTileCache(cachePath);
            // The user agent is set to the package name before it is saved, matching the default
            // the other branch uses when reading it back.
            config.setUserAgentValue(applicationContext.getPackageName());
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("osmdroid.basePath", config.getOsmdroidBasePath().getAbsolutePath());
            editor.putString("osmdroid.cachePath", config.getOsmdroidTileCache().getAbsolutePath());
            editor.putBoolean("osmdroid.DebugMode", config.isDebugMode());
            editor.putBoolean("osmdroid.DebugDownloading", config.isDebugMapTileDownloader());
            editor.putBoolean("osmdroid.DebugMapView", config.isDebugMapView());
            editor.putBoolean("osmdroid.DebugTileProvider", config.isDebugTileProviders());
            editor.putBoolean("osmdroid.HardwareAcceleration", config.isMapViewHardwareAccelerated());
            editor.putString("osmdroid.userAgentValue", config.getUserAgentValue());
            Map<String, String> requestProperties = config.getAdditionalHttpRequestProperties();
            // Stored extra HTTP header entries are removed first, so a header no longer in the
            // configuration does not linger in preferences.
            for (String key : prefs.getAll().keySet()) {
                if (key.startsWith("osmdroid.additionalHttpRequestProperty.")) {
                    editor.remove(key);
                }
            }
            for (Map.Entry<String, String> entry : requestProperties.entrySet()) {
                editor.putString("osmdroid.additionalHttpRequestProperty." + entry.getKey(), entry.getValue());
            }
            editor.putLong("osmdroid.gpsWaitTime", config.getGpsWaitTime());
            editor.putInt("osmdroid.cacheMapTileCount", config.getCacheMapTileCount());
            editor.putInt("osmdroid.tileDownloadThreads", config.getTileDownloadThreads());
            editor.putInt("osmdroid.tileFileSystemThreads", config.getTileFileSystemThreads());
            editor.putInt("osmdroid.tileDownloadMaxQueueSize", config.getTileDownloadMaxQueueSize());
            editor.putInt("osmdroid.tileFileSystemMaxQueueSize", config.getTileFileSystemMaxQueueSize());
            editor.putLong("osmdroid.ExpirationExtendedDuration", config.getExpirationExtendedDuration());
            // A null override is not stored. The key then stays absent, and the read branch leaves
            // the override unchanged.
            if (config.getExpirationOverrideDuration() != null) {
                editor.putLong("osmdroid.ExpirationOverride", config.getExpirationOverrideDuration());
            }
            editor.putInt("osmdroid.ZoomSpeedDefault", config.getAnimationSpeedDefault());
            editor.putInt("osmdroid.animationSpeedShort", config.getAnimationSpeedShort());
            editor.putBoolean("osmdroid.mapViewRecycler", config.isMapViewRecyclerFriendly());
            editor.putInt("osmdroid.cacheTileOvershoot", config.getCacheMapTileOvershoot());
            editor.apply();
        } else {
            // Each read falls back to the current configuration value, so a missing key leaves
            // that setting as it is.
            config.setOsmdroidBasePath(new File(prefs.getString("osmdroid.basePath", config.getOsmdroidBasePath().getAbsolutePath())));
            config.setOsmdroidTileCache(new File(prefs.getString("osmdroid.cachePath", config.getOsmdroidTileCache().getAbsolutePath())));
            config.setDebugMode(prefs.getBoolean("osmdroid.DebugMode", config.isDebugMode()));
            config.setDebugMapTileDownloader(prefs.getBoolean("osmdroid.DebugDownloading", config.isDebugMapTileDownloader()));
            config.setDebugMapView(prefs.getBoolean("osmdroid.DebugMapView", config.isDebugMapView()));
            config.setDebugTileProviders(prefs.getBoolean("osmdroid.DebugTileProvider", config.isDebugTileProviders()));
            config.setMapViewHardwareAccelerated(prefs.getBoolean("osmdroid.HardwareAcceleration", config.isMapViewHardwareAccelerated()));
            config.setUserAgentValue(prefs.getString("osmdroid.userAgentValue", applicationContext.getPackageName()));
            Map<String, String> requestProperties = config.getAdditionalHttpRequestProperties();
            // The header map is rebuilt from scratch. substring(39) strips the 39-character prefix
            // osmdroid.additionalHttpRequestProperty. (9 + 29 + 1), so a key ending in .Referer
            // becomes the header Referer.
            requestProperties.clear();
            for (String key : prefs.getAll().keySet()) {
                if (key.startsWith("osmdroid.additionalHttpRequestProperty.")) {
                    requestProperties.put(key.substring(39), prefs.getString(key, null));
                }
            }
            config.setGpsWaitTime(prefs.getLong("osmdroid.gpsWaitTime", config.getGpsWaitTime()));
            // Values are stored as int but set through short-typed setters. A stored value above
            // 32767 would wrap when cast.
            config.setTileDownloadThreads((short) prefs.getInt("osmdroid.tileDownloadThreads", config.getTileDownloadThreads()));
            config.setTileFileSystemThreads((short) prefs.getInt("osmdroid.tileFileSystemThreads", config.getTileFileSystemThreads()));
            config.setTileDownloadMaxQueueSize((short) prefs.getInt("osmdroid.tileDownloadMaxQueueSize", config.getTileDownloadMaxQueueSize()));
            config.setTileFileSystemMaxQueueSize((short) prefs.getInt("osmdroid.tileFileSystemMaxQueueSize", config.getTileFileSystemMaxQueueSize()));
            long extendedDuration = prefs.getLong("osmdroid.ExpirationExtendedDuration", config.getExpirationExtendedDuration());
            // A negative stored extended expiration is clamped to 0; any other value is applied as
            // is.
            if (extendedDuration < 0L) {
                config.setExpirationExtendedDuration(0L);
            } else {
                config.setExpirationExtendedDuration(extendedDuration);
            }
            config.setMapViewRecyclerFriendly(prefs.getBoolean("osmdroid.mapViewRecycler", config.isMapViewRecyclerFriendly()));
            config.setAnimationSpeedDefault(prefs.getInt("osmdroid.ZoomSpeedDefault", config.getAnimationSpeedDefault()));
            config.setAnimationSpeedShort(prefs.getInt("osmdroid.animationSpeedShort", config.getAnimationSpeedShort()));
            config.setCacheMapTileOvershoot((short) prefs.getInt("osmdroid.cacheTileOvershoot", config.getCacheMapTileOvershoot()));
            if (prefs.contains("osmdroid.ExpirationOverride")) {
                // -1 is the fallback when nothing is readable. The value is applied first, and
                // reading -1 then resets the override to null.
                Long expirationOverride = prefs.getLong("osmdroid.ExpirationOverride", -1L);
                config.setExpirationOverrideDuration(expirationOverride);
                if (expirationOverride != null && expirationOverride.longValue() == -1L) {
                    config.setExpirationOverrideDuration(null);
                }
            }
        }
        // Keep the tile cache limits within the space available for the cache database
        File cacheDb = new File(config.getOsmdroidTileCache().getAbsolutePath() + File.separator + "cache.db");
        // The existing cache.db counts as usable space because the cache can reuse it. Example:
        // 1000 MB free plus a 200 MB cache.db gives 1200 MB. If the configured maximum is larger
        // than that, the maximum becomes 1140 MB (95%) and trimming starts at 1080 MB (90%).
        long cacheDbSize = cacheDb.exists() ? cacheDb.length() : 0L;
        long freeSpace = config.getOsmdroidTileCache().getFreeSpace();
        long availableSpace = freeSpace + cacheDbSize;
        if (config.getTileFileSystemCacheMaxBytes() > availableSpace) {
            double availableBytes = availableSpace;
            config.setTileFileSystemCacheMaxBytes((long) (0.95 * availableBytes));
            config.setTileFileSystemCacheTrimBytes((long) (availableBytes * 0.9));
        }

        // Tiles are scaled by screen density rather than drawn at raw pixel size.
        mapView.setTilesScaledToDpi(true);

            OnlineTileSourceBase tileSource = TileSourceFactory.MAPNIK;
            // Registers osmdroid's standard OpenStreetMap tile source with the factory.
            TileSourceFactory.addTileSource(tileSource);

        mapController = mapView.getController();
        // Zoom 12.5 and a fixed start point apply until a GPS fix or the user's scrolling moves
        // the view.
        mapController.setZoom(12.5);
        GeoPoint startPoint = new GeoPoint(36.30151594479843, 59.605525143404805);
        mapController.setCenter(startPoint);
        // Zoom buttons are hidden, so zooming relies on pinch and other multi-touch gestures.
        mapView.setBuiltInZoomControls(false);
        mapView.setMultiTouchControls(true);


        marker=new Marker( mapView);
        // The marker starts at the initial map centre, keeping it aligned with the view before any
        // scroll or fix.
        marker.setPosition(startPoint);
        marker.setAnchor(0.5f, 1.0f);
        mapView.getOverlays().add(marker);
        marker.setTitle("\u0645\u06a9\u0627\u0646 \u0634\u0645\u0627");
        marker.setOnMarkerClickListener(new EmptyActionCallback());


                Button btnGps = findViewById(R.id.loc_me1);
                btnGps.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Boolean GPS_Status;
                        // GPS state is checked on each click. locationManager is assigned later in
                        // this method, but setupMap finishes on the UI thread before any click can
                        // be handled.
                        GPS_Status = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                        // With GPS off, a dialog offers the system location settings. Its other
                        // button only closes it through DismissDialogListener.
                        if (GPS_Status != true) {
                            final Dialog dialog = new Dialog(Map2.this);
                            dialog.setContentView(R.layout.enable_gps);

                            Button btn_tayid = (Button) dialog.findViewById(R.id.btn_exit_bale2);
                            btn_tayid.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    startActivity(intent);
                                    // The dialog is dismissed after the settings screen is
                                    // launched, so it is not still showing when the user returns.
                                    dialog.dismiss();
                                }
                            });
                            Button btn_kh = (Button) dialog.findViewById(R.id.btn_exit_kheyr2);
                            btn_kh.setOnClickListener(new DismissDialogListener(dialog));
                            dialog.show();
                        }
                        else {

                            Context context = Map2.this;
                            // Permission needs to be handled for devices over Marshmallow
                            if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, locationPermissionRequestCode);
                                // result handled in onRequestPermissionsResult
                            } else {
                                // A minimum time of 0 and a distance of 0 ask for every GPS fix,
                                // each delivered to onLocationChanged.
                                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, Map2.this);
                            }
                            // The toast appears both when updates start and when a permission
                            // prompt is raised instead.
                            TastyToast.makeText(Map2.this,
                                    "\u0633\u0627\u0645\u0627\u0646\u0647 \u062f\u0631 \u062d\u0627\u0644 \u062c\u0633\u062a\u062c\u0648 \u0645\u06a9\u0627\u0646 \u0634\u0645\u0627\u0633\u062a \u0627\u06cc\u0646 \u0631\u0648\u0646\u062f \u0645\u0645\u06a9\u0646 \u0627\u0632 \u06a9\u0645\u06cc \u0632\u0645\u0627\u0646 \u0628\u0628\u0631\u062f."
                                            + " \u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f...", 1, 1).show();

                        }
                    }


                });

        // do stuff now that we have needed permissions
            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);



        // The marker follows the map centre while the user scrolls. Zooming alone does not move
        // it.
        mapView.addMapListener(new MapListener() {
            @Override
            public boolean onZoom(ZoomEvent event) {
                return false;
            }

            @Override
            public boolean onScroll(ScrollEvent event) {

                // Reads the current centre of the view after the scroll.
                GeoPoint geoPoint=(GeoPoint)mapView.getMapCenter();

                double centerLatitude=geoPoint.getLatitude();
                double centerLongitude=geoPoint.getLongitude();
                // The centre is converted to strings; lati and longi are the texts later handed to
                // MapOpenListener.
                String lati=String.valueOf(centerLatitude);
               double lat=Double.parseDouble(lati);
               lati=String.valueOf(lat);
                String longi=String.valueOf(centerLongitude);
                double lon=Double.parseDouble(longi);
                GeoPoint geoPoint1=new GeoPoint(lat,lon);

                // The marker uses the same bottom-centre anchor as elsewhere, so its tip marks the
                // centre being picked.
                marker.setPosition(geoPoint1);
                marker.setAnchor(0.5f, 1.0f);
                mapView.getOverlays().add(marker);

               // The next button gets a new MapOpenListener on every scroll event, carrying the
               // centre at that moment. Until the first scroll it has no listener from this code.
               nextButton.setOnClickListener(new MapOpenListener(Map2.this,lati,longi));
                return false;
              }
        });



    }


   @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == locationPermissionRequestCode) {
            // grantResults[0] is the fine-location answer. Updates start only if that was granted
            // and at least one location permission is now held.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && (ContextCompat.checkSelfPermission(Map2.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(Map2.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED))
            {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, Map2.this);
            }
        } else if (requestCode == storagePermissionRequestCode && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // setupMap runs only when write access is granted. If it is refused, the map stays
            // unconfigured, and the GPS and next buttons get no listeners from this code.
            setupMap();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Skipped while setupStarted is 0, since no map setup has happened yet.
        if (setupStarted != 0) {

            DefaultOverlayManager overlayManager = (DefaultOverlayManager) mapView.getOverlayManager();
            final TilesOverlay tilesOverlay = overlayManager.getTilesOverlay();
            Iterator i = overlayManager.overlaysReversed().iterator();
            while (true) {
                if (!i.hasNext()) {
                    return;
                }
                final Overlay next = (Overlay) i.next();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Guarded by setupStarted for the same reason as onResume.
        if (setupStarted != 0) {
            // lifecycle events for overlays
            DefaultOverlayManager overlayManager = (DefaultOverlayManager) mapView.getOverlayManager();
            final TilesOverlay tilesOverlay = overlayManager.getTilesOverlay();
            Iterator i = overlayManager.overlaysReversed().iterator();
            while (true) {
                if (!i.hasNext()) {
                    break;
                }
                final Overlay next = (Overlay) i.next();
            }

        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The location button's GPS updates end with the screen. locationManager is set by setupMap.
        if (locationManager != null) {
            // Passing this removes the listener registered by requestLocationUpdates, whether from
            // the GPS button or from the permission result.
            locationManager.removeUpdates(this);
        }
    }

}
