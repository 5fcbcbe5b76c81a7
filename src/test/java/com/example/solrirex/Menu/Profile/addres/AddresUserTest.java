package com.example.solrirex.Menu.Profile.addres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import backend.Backend;
import com.example.solrirex.Menu.Profile.Profile_user;
import com.example.solrirex.R;
import com.example.solrirex.TestEnv;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddresUserTest {
    /**
     * Seeded backend state shared with the activities; tests add, clear or switch it off mid-test
     * to steer the next reply.
     */
    private Backend backend;

    @Before
    public void signedIn() {
        backend = TestEnv.backend();
        // commit writes synchronously, so the phone and city are stored before any activity built
        // afterwards reads them.
        TestEnv.prefs().edit().putString("phone", "09121111111").putString("shahr", "تهران").commit();
    }

    /** The list shows the user's addresses in the stored city, refresh reloads, delete removes one. */
    @Test
    public void listsRefreshesAndDeletes() throws Exception {
        Profile_user profile = Robolectric.buildActivity(Profile_user.class).setup().get();
        profile.findViewById(R.id.lin_addres).performClick();
        // open asserts a single row, so the seeded backend must hold exactly one address for this
        // phone in this city.
        Addres_user list = open(shadowOf(profile).getNextStartedActivityForResult().intent);
        RecyclerView rows = list.findViewById(R.id.recymain);
        assertEquals(View.GONE, list.findViewById(R.id.pro_get_adres).getVisibility());
        // The ostan field shows the province and the city joined by a space.
        assertEquals("تهران تهران", text(rows, 0, R.id.ostan));
        assertEquals("خیابان آزادی، کوچه پنجم، پلاک 12", text(rows, 0, R.id.adres));

        // One address is added in the stored city and one in another city; the refreshed count of
        // 2 (seeded 1 plus the new Tehran 1) shows that the Mashhad one is filtered out.
        backend.addresses.add(address("7", "تهران", "میدان انقلاب"));
        backend.addresses.add(address("8", "مشهد", "بلوار وکیل آباد"));
        refresh(list);
        // The refresh reply arrives asynchronously, so the test polls the adapter count instead of
        // asserting at once.
        TestEnv.until("the refreshed list", () -> list.recyclerView.getAdapter().getItemCount() == 2);
        assertEquals("میدان انقلاب", text(list.recyclerView, 1, R.id.adres));

        row(list.recyclerView, 0).findViewById(R.id.btn_delet).performClick();
        ShadowActivity shadow = shadowOf(list);
        // After the delete reply, the list restarts itself for a result; peek leaves that intent
        // queued for the get call below.
        TestEnv.until("the delete reply", () -> shadow.peekNextStartedActivityForResult() != null);
        assertFalse(backend.addresses.stream().anyMatch(a -> a.get("id").equals("1")));
        ShadowActivity.IntentForResult again = shadow.getNextStartedActivityForResult();
        assertEquals(1, again.requestCode);
        // The restarted list shows only address "7", because the deleted one and the Mashhad one
        // are both excluded.
        Addres_user fresh = Robolectric.buildActivity(Addres_user.class, again.intent).setup().get();
        TestEnv.until("the new list", () -> fresh.recyclerView != null);
        assertEquals(1, fresh.recyclerView.getAdapter().getItemCount());
        assertEquals("میدان انقلاب", text(fresh.recyclerView, 0, R.id.adres));
        // Handing any result back to the old list must finish it, so that a single list remains on
        // the stack.
        shadow.receiveResult(again.intent, Activity.RESULT_CANCELED, null);
        assertTrue("the old list closes when the new one returns", list.isFinishing());
    }

    /** An address already gone gives the "not deleted" toast; no server gives the "check internet" toast. */
    @Test
    public void deleteFailures() {
        Addres_user list = open(new Intent(RuntimeEnvironment.getApplication(), Addres_user.class));
        // The delete button is captured before the backend is emptied, and both failure clicks
        // reuse it.
        View delete = row(list.recyclerView, 0).findViewById(R.id.btn_delet);
        backend.addresses.clear();
        delete.performClick();
        TestEnv.until("notok", () -> "اطلاعات حذف نشد.".equals(ShadowToast.getTextOfLatestToast()));

        backend.down = true;
        delete.performClick();
        TestEnv.until("offline", () -> "اتصال اینترنت را برسی کنید .".equals(ShadowToast.getTextOfLatestToast()));
        // Neither failure restarts the list.
        assertEquals(null, shadowOf(list).getNextStartedActivity());
    }

    /**
     * Waits for the adapter to be attached and requires exactly one row, which every caller relies
     * on.
     */
    private static Addres_user open(Intent intent) {
        Addres_user list = Robolectric.buildActivity(Addres_user.class, intent).setup().get();
        TestEnv.until("the address list", () -> list.recyclerView != null);
        assertEquals(1, list.recyclerView.getAdapter().getItemCount());
        return list;
    }

    /**
     * SwipeRefreshLayout keeps its listener in the private field mListener; reading it by
     * reflection lets the test call onRefresh directly instead of simulating a pull gesture, and
     * this breaks if the library renames that field.
     */
    private static void refresh(Addres_user list) throws Exception {
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(list.findViewById(R.id.tajabadi))).onRefresh();
    }

    private static View row(RecyclerView rows, int position) {
        // Idling 100 ms lets pending layout run, so the view holder exists; before that,
        // findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView rows, int position, int id) {
        return ((TextView) row(rows, position).findViewById(id)).getText().toString();
    }

    /**
     * Builds a full address record with fixed values; only id, shahr (the city the list filters
     * on) and addres vary between calls.
     */
    private static Map<String, String> address(String id, String city, String text) {
        Map<String, String> a = new LinkedHashMap<>();
        for (String[] kv : new String[][] {{"id", id}, {"code", "09121111111"}, {"ostan", "تهران"}, {"shahr", city},
                {"type", "منزل"}, {"addres", text}, {"phone", "09121111111"}, {"lat", "35.7"}, {"lon", "51.4"},
                {"mantaqe", "منطقه 6"}, {"map", "35.7,51.4"}}) {
            a.put(kv[0], kv[1]);
        }
        return a;
    }
}
