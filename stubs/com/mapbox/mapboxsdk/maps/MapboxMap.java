// Stand-in for Mapbox GL Android 9's com.mapbox.mapboxsdk.maps.MapboxMap (not served; the real one runs native
// code). It draws nothing: it holds the camera position, moves it (animateCamera, or a drag on its MapView), tells
// the camera-idle listeners when a move has ended, delivers setStyle, and owns the map's LocationComponent.
package com.mapbox.mapboxsdk.maps;

import android.os.Handler;
import android.os.Looper;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;
import java.util.ArrayList;
import java.util.List;

public final class MapboxMap {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnCameraIdleListener> idleListeners = new ArrayList<>();
    private final LocationComponent locationComponent = new LocationComponent(this);
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0, 0, 0);
    private Runnable pendingMove;
    private Style style;

    MapboxMap() {
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public void setStyle(Style.Builder builder, Style.OnStyleLoaded callback) {
        Style next = new Style(builder);
        style = next;
        handler.post(() -> {
            if (style == next) {
                next.fullyLoaded = true;
                callback.onStyleLoaded(next);
            }
        });
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** The camera reaches the update's position after durationMs, then the idle listeners are told. */
    public void animateCamera(CameraUpdate update, int durationMs) {
        CameraPosition to = update.getCameraPosition(this);
        cancelTransitions();
        pendingMove = () -> {
            pendingMove = null;
            cameraPosition = to;
            onCameraIdle();
        };
        handler.postDelayed(pendingMove, durationMs);
    }

    public void addOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListeners.add(listener);
    }

    public LocationComponent getLocationComponent() {
        return locationComponent;
    }

    /** A drag on the MapView moves the camera at once (an idle follows when the finger lifts). */
    void moveCamera(CameraPosition to) {
        cancelTransitions();
        cameraPosition = to;
    }

    void cancelTransitions() {
        if (pendingMove != null) {
            handler.removeCallbacks(pendingMove);
            pendingMove = null;
        }
    }

    void onCameraIdle() {
        for (OnCameraIdleListener listener : new ArrayList<>(idleListeners)) {
            listener.onCameraIdle();
        }
    }

    void onDestroy() {
        cancelTransitions();
        handler.removeCallbacksAndMessages(null);
        idleListeners.clear();
    }
}
