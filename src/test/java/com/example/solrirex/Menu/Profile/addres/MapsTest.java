/*
 * Robolectric tests for the map screen that sits between the address list and the add-address
 * form. The first test follows the whole path. The list's add button opens Maps with lat and lon
 * extras, and next shows only a toast until a point exists. Once the style has loaded, the camera
 * point matches the extras, and a simulated drag moves it by the amount that drag computes. The
 * my-location button then runs through the GPS-off dialog, the permission request and a simulated
 * fix, before next passes the chosen point on as strings. The second test shows that my location
 * does nothing until the map style has loaded.
 */
package com.example.solrirex.Menu.Profile.addres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import com.example.solrirex.Menu.Profile.addres.Add_adres.Add_addres_solrirex;
import com.example.solrirex.Menu.Profile.addres.Add_adres.Maps;
import com.example.solrirex.R;
import com.example.solrirex.TestEnv;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapsTest {
    /** The map opens at the city's point; a drag or "my location" moves the point; next passes it on. */
    @Test
    public void picksAPointAndPassesItOn() {
        TestEnv.backend();
        // The stored city decides which lat and lon extras the list puts on the map intent; the
        // test reads them back from that intent instead of fixing them.
        TestEnv.prefs().edit().putString("phone", "09150000000").putString("shahr", "0").commit();
        Addres_user list = Robolectric.buildActivity(Addres_user.class).setup().get();
        list.findViewById(R.id.btn_clik_add).performClick();
        Intent toMap = shadowOf(list).getNextStartedActivity();
        assertEquals(Maps.class.getName(), toMap.getComponent().getClassName());
        // Opening the map also finishes the address list.
        assertTrue(list.isFinishing());

        Maps maps = Robolectric.buildActivity(Maps.class, toMap).setup().get();
        maps.findViewById(R.id.nextp).performClick();
        // With no point chosen yet, next starts nothing and shows a toast instead.
        assertNull("no point yet", shadowOf(maps).getNextStartedActivity());
        assertTrue(ShadowToast.shownToastCount() > 0);

        // 300 ms of idling lets the map style load, and only after that is the camera's point
        // copied into latitude and longitude.
        idle(300);
        assertEquals(Double.parseDouble(toMap.getStringExtra("lat")), maps.latitude, 1e-9);
        assertEquals(Double.parseDouble(toMap.getStringExtra("lon")), maps.longitude, 1e-9);

        // A drag of dx -150 (left) and dy 90 (down) should move the point north and east.
        double[] dragged = drag(maps.findViewById(R.id.map_view), maps.mapboxMap, -150, 90);
        assertEquals("dragging left and down moves the point north", dragged[0], maps.latitude, 1e-9);
        assertEquals("and east by the drag's distance", dragged[1], maps.longitude, 1e-9);

        LocationManager lm = (LocationManager) maps.getSystemService(Context.LOCATION_SERVICE);
        // With GPS off, my location shows a dialog; its confirm button opens the location settings
        // and dismisses the dialog.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        maps.findViewById(R.id.myloc).performClick();
        Dialog gps = ShadowDialog.getLatestDialog();
        gps.findViewById(R.id.btn_exit_bale2).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(maps).getNextStartedActivity().getAction());
        assertTrue(!gps.isShowing());

        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        maps.findViewById(R.id.myloc).performClick();
        // With GPS on but no permission granted, my location asks for ACCESS_FINE_LOCATION.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(maps).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(maps.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(36.2972);
        here.setLongitude(59.6067);
        here.setTime(System.currentTimeMillis());
        // The fix is stamped with the current wall clock and elapsed clock, so it reads as a
        // current, complete location.
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        here.setAccuracy(5);
        shadowOf(lm).simulateLocation(here);
        maps.findViewById(R.id.myloc).performClick();
        // One second of idling lets the location client deliver the simulated fix to the map.
        idle(1000);
        assertEquals(36.2972, maps.latitude, 1e-9);
        assertEquals(59.6067, maps.longitude, 1e-9);

        maps.findViewById(R.id.nextp).performClick();
        Intent toForm = shadowOf(maps).getNextStartedActivity();
        assertEquals(Add_addres_solrirex.class.getName(), toForm.getComponent().getClassName());
        // The point travels as strings; Double's string form of 36.2972 is "36.2972".
        assertEquals("36.2972", toForm.getStringExtra("lat"));
        assertEquals("59.6067", toForm.getStringExtra("lon"));
        assertTrue(maps.isFinishing());
    }

    /** With GPS on and the permission given, a tap on my location before the map has loaded does nothing; once it has, the tap works. */
    @Test
    public void myLocationBeforeTheMapLoads() {
        TestEnv.backend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Intent toMap = new Intent().putExtra("lat", "35.706377").putExtra("lon", "51.372070");
        // Only create runs, not the full setup, so the map's style is still null when the button
        // is tapped.
        Maps maps = Robolectric.buildActivity(Maps.class, toMap).create().get();
        assertNull("the style is not loaded yet", maps.style);
        maps.findViewById(R.id.myloc).performClick();
        // Without a loaded style, the tap must not create a location client.
        assertNull(maps.locationClient);
        idle(300);
        maps.findViewById(R.id.myloc).performClick();
        // Once idling has loaded the style, the same tap creates the client.
        assertTrue(maps.locationClient != null);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Drags the map by (dx, dy) px; returns the point {lat, lon} the camera must then show (Web Mercator, 512-px tiles). */
    public static double[] drag(View v, MapboxMap map, float dx, float dy) {
        CameraPosition p = map.getCameraPosition();
        // World width in pixels at this zoom: for example, zoom 10 and density 1 give 512 × 1024 =
        // 524288 px.
        double world = 512 * Math.pow(2, p.zoom) * v.getResources().getDisplayMetrics().density;
        // This is the Mercator y of the current target plus the drag; the world spans 2π in these
        // units, and a finger moving down (positive dy) brings northern ground into view.
        double north = Math.log(Math.tan(Math.PI / 4 + Math.toRadians(p.target.getLatitude()) / 2)) + 2 * Math.PI * dy / world;
        // atan(sinh(y)) turns Mercator y back into latitude; longitude moves 360° per world width
        // against dx, so dx = -150 at 524288 px gives about +0.103°.
        double[] point = {Math.toDegrees(Math.atan(Math.sinh(north))), p.target.getLongitude() - 360 * dx / world};
        long t = SystemClock.uptimeMillis();
        // The down, move and up events share one downTime and are 50 ms apart, starting at (100,
        // 100) and ending offset by (dx, dy).
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100 + dx, 100 + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100 + dx, 100 + dy, 0));
        // The expected point comes from the camera as it was before the gesture.
        return point;
    }
}
