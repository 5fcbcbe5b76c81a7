/*
 * Covers choosing and adding pickup addresses. A row on the address list opens the category pages
 * with that address in extras. Tapping a row registers a "finish_activity" receiver, and each
 * receiver and GPS listener must end with its screen. Adding an address goes through Map_new1 for
 * Tehran or Map2 for Mashhad, then the Addpasmand form, which checks its fields, saves to the fake
 * backend, and reopens the list. Which map opens depends on the "shahr" value in the shared
 * preferences.
 */
package com.example.solrirex.Menu.Addpasmand;

import static com.example.solrirex.Menu.Addpasmand.WasteListsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.Backend;
import com.example.solrirex.Menu.Addpasmand.addrespasman.Addpasmand;
import com.example.solrirex.Menu.Addpasmand.addrespasman.Addpasmand_addres;
import com.example.solrirex.Menu.Addpasmand.addrespasman.Map2;
import com.example.solrirex.Menu.Addpasmand.addrespasman.Map_new1;
import com.example.solrirex.Menu.Addpasmand.new_menulist.page1.Menu_list_taj;
import com.example.solrirex.Menu.Menu_solrirex;
import com.example.solrirex.Menu.Profile.addres.MapsTest;
import com.example.solrirex.R;
import com.example.solrirex.TestEnv;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddressChoiceTest {
    /** From the menu's add tile, the user's addresses; choosing one opens the categories with it. */
    @Test
    public void choosesAnAddress() {
        TestEnv.backend();
        // The list reads the phone and city from shared preferences, so they are set before any
        // screen is built.
        TestEnv.prefs().edit().putString("phone", "09121111111").putString("shahr", "تهران").commit();
        Menu_solrirex menu = Robolectric.buildActivity(Menu_solrirex.class).setup().get();
        menu.findViewById(R.id.linadd).performClick();
        Intent toList = shadowOf(menu).getNextStartedActivity();
        Addpasmand_addres list = Robolectric.buildActivity(Addpasmand_addres.class, toList).setup().get();
        RecyclerView rows = list.findViewById(R.id.recy_addpasmand);
        // row, from WasteListsTest, returns the view at a position or null until the list has laid
        // it out.
        TestEnv.until("addresses", () -> row(rows, 0) != null);
        // This phone has exactly one address in the fake backend.
        assertEquals(1, rows.getAdapter().getItemCount());

        row(rows, 0).findViewById(R.id.btn_sel).performClick();
        Intent toCategories = shadowOf(list).getNextStartedActivity();
        assertEquals(Menu_list_taj.class.getName(), toCategories.getComponent().getClassName());
        // The "ostan" extra joins province and city with a space, while "shahr_empty" carries the
        // city alone.
        assertEquals("تهران تهران", toCategories.getStringExtra("ostan"));
        assertEquals("تهران", toCategories.getStringExtra("shahr_empty"));
        assertEquals("خیابان آزادی، کوچه پنجم، پلاک 12", toCategories.getStringExtra("addres"));
        assertEquals("منطقه 6", toCategories.getStringExtra("mantaqe"));
        // The categories flow sends this broadcast when an order is placed, and the list closes on
        // receiving it.
        list.sendBroadcast(new Intent("finish_activity"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the order closes the list", list.isFinishing());
    }

    /** Choosing a row, once or twice, leaves one "finish_activity" receiver for the list beside the categories' own; both go when the screens close. */
    @Test
    public void closedScreensKeepNoReceivers() {
        TestEnv.backend();
        TestEnv.prefs().edit().putString("phone", "09121111111").putString("shahr", "تهران").commit();
        ActivityController<Addpasmand_addres> list = Robolectric.buildActivity(Addpasmand_addres.class).setup();
        RecyclerView rows = list.get().findViewById(R.id.recy_addpasmand);
        TestEnv.until("addresses", () -> row(rows, 0) != null);
        // Tapping the same row twice checks that the list ends up with one receiver, not one per
        // tap.
        row(rows, 0).findViewById(R.id.btn_sel).performClick();
        row(rows, 0).findViewById(R.id.btn_sel).performClick();
        ActivityController<Menu_list_taj> categories = Robolectric.buildActivity(Menu_list_taj.class, shadowOf(list.get()).getNextStartedActivity()).setup();
        // Two in total: one from the list and one from the categories screen.
        assertEquals(2, receivers("finish_activity"));
        categories.pause().stop().destroy();
        list.pause().stop().destroy();
        // Both actions are counted, so a receiver left behind by either screen would fail the
        // check.
        assertEquals(0, receivers("finish_activity") + receivers("finish_activity1"));
    }

    /** My location: on Map_new1 a tap before the map has loaded does nothing; the GPS updates that taps start on Map_new1 and Map2 end with the screens. */
    @Test
    public void myLocationOnTheMaps() {
        TestEnv.backend();
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted up front so neither map stops at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LocationManager gps = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Only created, not started: the map is not loaded yet when my-location is tapped.
        ActivityController<Map_new1> mapNew = Robolectric.buildActivity(Map_new1.class,
                new Intent().putExtra("lat", "35.706377").putExtra("lon", "51.372070")).create();
        mapNew.get().findViewById(R.id.myloc10).performClick();
        // The tap before the map loads starts no location updates.
        assertTrue("no updates before the map", shadowOf(gps).getLocationUpdateListeners().isEmpty());
        mapNew.start().resume().visible();
        mapNew.get().findViewById(R.id.myloc10).performClick();
        // The second tap checks that a repeated request does not break the cleanup checked below.
        mapNew.get().findViewById(R.id.myloc10).performClick();
        ActivityController<Map2> map2 = Robolectric.buildActivity(Map2.class).setup();
        map2.get().findViewById(R.id.loc_me1).performClick();
        // At least two, one per map; repeated taps may add more, so an exact count is not
        // required.
        assertTrue("both maps follow the GPS", shadowOf(gps).getLocationUpdateListeners().size() >= 2);
        mapNew.pause().stop().destroy();
        map2.pause().stop().destroy();
        // Destroying both screens must remove every location listener, including any added by
        // repeat taps.
        assertEquals(0, shadowOf(gps).getLocationUpdateListeners().size());
    }

    /**
     * Counts the receivers registered on the test application that would match an intent with this
     * action.
     */
    private static int receivers(String action) {
        return shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(action)).size();
    }

    /** Map_new1 and, once storage is allowed, Map2 (Mashhad) pick a point; Addpasmand checks, saves, and the list shows the new address. */
    @Test
    public void addsAnAddress() throws Exception {
        Backend backend = TestEnv.backend();
        TestEnv.prefs().edit().putString("phone", "09121111111").putString("shahr", "تهران").commit();
        // A Tehran city in preferences makes the add button open Map_new1.
        Addpasmand_addres tehran = Robolectric.buildActivity(Addpasmand_addres.class).setup().get();
        tehran.findViewById(R.id.btn_add_addpasmand).performClick();
        Map_new1 mapNew = Robolectric.buildActivity(Map_new1.class, shadowOf(tehran).getNextStartedActivity()).setup().get();
        // Lets the map load before the drag, which needs the map object.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // MapsTest.drag moves the map by a screen offset and returns the new centre as {lat, lon}.
        double[] dragged = MapsTest.drag(mapNew.findViewById(R.id.map_view10), mapNew.mapboxMap, -150, 90);
        mapNew.findViewById(R.id.nextp10).performClick();
        Intent fromMapNew = shadowOf(mapNew).getNextStartedActivity();
        assertEquals(Addpasmand.class.getName(), fromMapNew.getComponent().getClassName());
        // The point goes through the intent as a string, so a 1e-9 tolerance checks it survives
        // the round trip.
        assertEquals("the dragged point", dragged[0], Double.parseDouble(fromMapNew.getStringExtra("lat")), 1e-9);
        assertEquals(dragged[1], Double.parseDouble(fromMapNew.getStringExtra("lon")), 1e-9);

        // Switching preferences to a Mashhad phone and city makes the add button open Map2
        // instead.
        TestEnv.prefs().edit().putString("phone", "09152222222").putString("shahr", "مشهد").commit();
        Addpasmand_addres list = Robolectric.buildActivity(Addpasmand_addres.class).setup().get();
        list.findViewById(R.id.btn_add_addpasmand).performClick();
        Intent toMap = shadowOf(list).getNextStartedActivity();
        assertEquals(Map2.class.getName(), toMap.getComponent().getClassName());
        Map2 map = Robolectric.buildActivity(Map2.class, toMap).setup().get();
        // Android asks only for a permission that the manifest declares; the user allows it.
        String[] asked = shadowOf(map).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);
        assertTrue("declared", Arrays.asList(map.getPackageManager().getPackageInfo(map.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions).contains(asked[0]));
        // The permission is granted on the application and then the result is delivered by hand,
        // since Robolectric does not call back on its own.
        shadowOf(map.getApplication()).grantPermissions(asked);
        map.onRequestPermissionsResult(shadowOf(map).getLastRequestedPermission().requestCode, asked,
                new int[] {PackageManager.PERMISSION_GRANTED});
        MapView osm = map.findViewById(R.id.mapview1);
        osm.getController().setCenter(new GeoPoint(36.33, 59.52));
        // The one-pixel scroll runs the map's movement handling on the new centre; the 1e-3
        // tolerance below allows for that small shift.
        osm.scrollBy(1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        map.findViewById(R.id.next_p1).performClick();
        Intent toForm = shadowOf(map).getNextStartedActivity();
        assertEquals(36.33, Double.parseDouble(toForm.getStringExtra("lat")), 1e-3);

        Addpasmand form = Robolectric.buildActivity(Addpasmand.class, toForm).setup().get();
        EditText address = form.findViewById(R.id.get_addres_addpasmand);
        Spinner types = form.findViewById(R.id.type_addpasmand);
        // The form loads four things asynchronously: the looked-up address text, the region, the 3
        // address types and the profile city, so all are awaited before any tap.
        TestEnv.until("looked-up address, region, types, profile",
                () -> address.length() > 0 && form.region != null && types.getCount() == 3 && form.city != null);
        assertEquals("خراسان رضوی، مشهد، منطقه 9", address.getText().toString());
        // Toasts are counted rather than read by text, so each refused tap must add exactly one.
        int toasts = ShadowToast.shownToastCount();
        form.findViewById(R.id.btn_add_addpasmand_sabt).performClick();
        assertEquals("no type chosen: a toast", toasts + 1, ShadowToast.shownToastCount());
        types.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) form.findViewById(R.id.get_shomare_addpasmand)).setText("");
        form.findViewById(R.id.btn_add_addpasmand_sabt).performClick();
        assertEquals("no phone: a toast", toasts + 2, ShadowToast.shownToastCount());
        // The backend already holds one address, so a size of 1 means neither refusal saved
        // anything.
        assertEquals("nothing saved yet", 1, backend.addresses.size());
        ((EditText) form.findViewById(R.id.get_shomare_addpasmand)).setText("09150000001");
        form.findViewById(R.id.btn_add_addpasmand_sabt).performClick();
        TestEnv.until("saved", () -> form.isFinishing());
        // Index 1 is the new entry after the one already there; type 1 was "منزل" and the region
        // comes from the lookup.
        Map<String, String> saved = backend.addresses.get(1);
        assertEquals("مشهد", saved.get("shahr"));
        assertEquals("منزل", saved.get("type"));
        assertEquals("منطقه 9", saved.get("mantaqe"));
        // Saving closes the list that opened the map, and the form then starts a fresh one.
        assertTrue("the old list closes", list.isFinishing());

        Addpasmand_addres again = Robolectric.buildActivity(Addpasmand_addres.class, shadowOf(form).getNextStartedActivity()).setup().get();
        RecyclerView rows = again.findViewById(R.id.recy_addpasmand);
        TestEnv.until("new address listed", () -> row(rows, 0) != null);
        assertEquals("خراسان رضوی، مشهد، منطقه 9", ((TextView) row(rows, 0).findViewById(R.id.adres10)).getText().toString());
    }
}
