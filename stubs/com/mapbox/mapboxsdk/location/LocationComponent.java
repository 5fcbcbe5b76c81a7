// Stand-in for Mapbox GL Android 9's com.mapbox.mapboxsdk.location.LocationComponent (not served). It draws no
// puck: it keeps the activation, the enabled flag and the camera/render modes, and in a tracking camera mode a
// location update moves the map's camera to it (the idle listeners are told when the move ends).
package com.mapbox.mapboxsdk.location;

import android.location.Location;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocationComponent {
    /** CameraMode.TRACKING, TRACKING_COMPASS, TRACKING_GPS and TRACKING_GPS_NORTH follow the location. */
    private static final int[] TRACKING_MODES = {24, 32, 34, 36};
    /** Mapbox's camera transition time when tracking starts. */
    private static final int TRANSITION_MS = 750;
    private final MapboxMap mapboxMap;
    private final CopyOnWriteArrayList<OnLocationClickListener> onLocationClickListeners = new CopyOnWriteArrayList<>();
    private LocationComponentOptions options;
    private boolean activated;
    private boolean enabled;
    private int cameraMode = 8;
    private int renderMode = 18;
    private Location lastLocation;

    public LocationComponent(MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
    }

    public void activateLocationComponent(LocationComponentActivationOptions activationOptions) {
        if (!activationOptions.style.isFullyLoaded()) {
            throw new IllegalStateException("Style is invalid, provide the most recently loaded one.");
        }
        options = activationOptions.locationComponentOptions;
        activated = true;
    }

    public void setLocationComponentEnabled(boolean isEnabled) {
        checkActivationState();
        enabled = isEnabled;
        follow();
    }

    public void setCameraMode(int cameraMode) {
        checkActivationState();
        this.cameraMode = cameraMode;
        follow();
    }

    public void setRenderMode(int renderMode) {
        checkActivationState();
        this.renderMode = renderMode;
    }

    public void forceLocationUpdate(Location location) {
        checkActivationState();
        lastLocation = location;
        follow();
    }

    public void addOnLocationClickListener(OnLocationClickListener listener) {
        onLocationClickListeners.add(listener);
    }

    private void follow() {
        if (!enabled || lastLocation == null) {
            return;
        }
        for (int mode : TRACKING_MODES) {
            if (mode == cameraMode) {
                LatLng target = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
                mapboxMap.animateCamera(CameraUpdateFactory.newLatLng(target), TRANSITION_MS);
                return;
            }
        }
    }

    private void checkActivationState() {
        if (!activated) {
            throw new IllegalStateException("The LocationComponent has to be activated with one of the LocationComponent#activateLocationComponent overloads before any other methods are invoked.");
        }
    }
}
