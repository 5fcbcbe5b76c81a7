// Stand-in for Mapbox GL Android 9's com.mapbox.mapboxsdk.maps.MapView (not served; the real one renders with
// native code). It draws nothing. It owns one MapboxMap, hands it to getMapAsync callbacks once created, lets a
// finger drag the camera (Web Mercator, 512-px tiles as in Mapbox; an idle follows when the finger lifts), and
// keeps the camera across onSaveInstanceState/onCreate. After onDestroy no callback is delivered.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

public class MapView extends FrameLayout {
    private static final String STATE = "mapbox_cameraPosition";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MapboxMap mapboxMap = new MapboxMap();
    private boolean destroyed;
    private float lastX;
    private float lastY;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE)) {
            double[] c = savedInstanceState.getDoubleArray(STATE);
            mapboxMap.moveCamera(new CameraPosition(new LatLng(c[0], c[1]), c[2], c[3], c[4]));
        }
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        handler.post(() -> {
            if (!destroyed) {
                callback.onMapReady(mapboxMap);
            }
        });
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        mapboxMap.onDestroy();
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition p = mapboxMap.getCameraPosition();
        outState.putDoubleArray(STATE, new double[] {p.target.getLatitude(), p.target.getLongitude(), p.zoom, p.tilt, p.bearing});
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mapboxMap.cancelTransitions();
                break;
            case MotionEvent.ACTION_MOVE:
                pan(event.getX() - lastX, event.getY() - lastY);
                break;
            case MotionEvent.ACTION_UP:
                pan(event.getX() - lastX, event.getY() - lastY);
                mapboxMap.onCameraIdle();
                break;
            default:
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    /** The map follows the finger: the camera target moves the other way by as many map pixels. */
    private void pan(float dx, float dy) {
        if (dx == 0 && dy == 0) {
            return;
        }
        CameraPosition p = mapboxMap.getCameraPosition();
        double world = 512 * Math.pow(2, p.zoom);
        float density = getResources().getDisplayMetrics().density;
        double x = (p.target.getLongitude() + 180) / 360 * world - dx / density;
        double latRad = Math.toRadians(p.target.getLatitude());
        double y = (1 - Math.log(Math.tan(latRad) + 1 / Math.cos(latRad)) / Math.PI) / 2 * world - dy / density;
        y = Math.max(0, Math.min(world, y));
        double lon = (x / world * 360 % 360 + 360) % 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / world))));
        mapboxMap.moveCamera(new CameraPosition(new LatLng(lat, lon), p.zoom, p.tilt, p.bearing));
    }
}
