/*
 * Tests the main menu activity against the test backend. It covers the header filled from the
 * profile reply, the update dialog when the server version differs, the city's slider and the push
 * id being sent. It also covers the first-start guide, navigation from tiles, links and the
 * drawer, logout, and the double-back exit. setUp stores a signed-in phone plus keys that mark the
 * guide as seen and the push id as sent, so each test removes one key to reach its first-time
 * path. Started activities are read back from the application shadow rather than launched.
 */
package com.example.solrirex.Menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;
import backend.Backend;
import com.example.solrirex.R;
import com.example.solrirex.TestEnv;
import com.google.android.material.navigation.NavigationView;
import com.pushpole.sdk.PushPole;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import slider.BaseSliderView;
import smartdevelop.ir.eram.showcaseviewlib.GuideView;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * Must match a user the test backend knows, since tests read and change
     * backend.users.get(PHONE).
     */
    static final String PHONE = "09121111111";
    private Backend backend;
    private Application app;

    @Before
    public void setUp() {
        // Kept so tests can edit the backend's user and version data between menu starts.
        backend = TestEnv.backend();
        app = RuntimeEnvironment.getApplication();
        // a signed-in user who has seen the guide and whose push id is sent
        TestEnv.prefs().edit().putString("phone", PHONE).putString("login", PHONE).putString("mt", "123").putString("devicePushPoleId", "sent").commit();
    }

    static Menu_solrirex start() {
        return Robolectric.buildActivity(Menu_solrirex.class).setup().get();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void headerFilled(Menu_solrirex menu) {
        // An empty name field means the profile reply has not been applied yet, so callers wait
        // here before checking the header or the stored city.
        TestEnv.until("header", () -> !text(menu.getWindow().getDecorView(), R.id.name_userapp).isEmpty());
    }

    private Intent next() {
        // Reads from the application shadow, so intents started through a dialog's context are
        // caught too; it returns null when none is queued.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void headerShowsProfileAndStoresCityOnce() {
        Menu_solrirex menu = start();
        View v = menu.getWindow().getDecorView();
        headerFilled(menu);
        assertEquals("علی رضایی", text(v, R.id.name_userapp));
        assertEquals(PHONE, text(v, R.id.phone_userapp));
        assertEquals("50000", text(v, R.id.pol_userapp));
        assertEquals("رتبه شما : 1", text(v, R.id.emtiyazme));
        // The city from the first profile reply is written to preferences.
        assertEquals("تهران", TestEnv.prefs().getString("shahr", null));

        // The city and balance are changed on the backend and the profile is reloaded. The new
        // balance shows, but the stored city keeps its first value, so the city is only stored
        // when none is stored yet.
        backend.users.get(PHONE).put("shahr", "مشهد");
        backend.users.get(PHONE).put("movjodi", "70000");
        menu.profile();
        TestEnv.until("refreshed header", () -> text(v, R.id.pol_userapp).equals("70000"));
        assertEquals("تهران", TestEnv.prefs().getString("shahr", null));
    }

    @Test
    public void otherServerVersionShowsUpdateDialogSameShowsNone() {
        // This first start uses the unchanged version. Only after the backend code changes does a
        // second start show a dialog, and the count of one shown dialogs proves the first start
        // showed none.
        headerFilled(start());
        backend.version.put("code", "3");
        Menu_solrirex menu = start();
        TestEnv.until("update dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // The dialog's context wraps the second menu, the one that saw the new version.
        assertEquals(menu, ((ContextWrapper) dialog.getContext()).getBaseContext());
        assertEquals(backend.version.get("matn_up"), ((TextView) dialog.findViewById(R.id.titr_update)).getText().toString());

        // The yes button opens the store page for the app package, and the no button only
        // dismisses the dialog.
        dialog.findViewById(R.id.btn_exit_bale_up).performClick();
        Intent store = next();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.solrirex", store.getDataString());
        dialog.findViewById(R.id.btn_exit_kheyr_up).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void sliderShowsTheCitysSlidesAndALinkedSlideOpensItsLink() {
        TestEnv.prefs().edit().putString("shahr", "تهران").commit();
        Menu_solrirex menu = start();
        // Two slides are expected for the stored city, and their descriptions are checked in
        // adapter order.
        TestEnv.until("slides", () -> menu.slider_menu.mSliderAdapter.getCount() == 2);
        List<String> titles = new ArrayList<>();
        for (BaseSliderView slide : menu.slider_menu.mSliderAdapter.slides) {
            titles.add(slide.description);
        }
        assertEquals(List.of("1", "تفکیک پسماند از مبدا"), titles);

        ViewPager pager = (ViewPager) menu.slider_menu.getChildAt(0);
        TestEnv.until("pages", () -> pager.getChildCount() == 2);
        // Every page is clicked but only one intent is queued, and the null check after it
        // confirms it. So exactly one slide carries a link, and the other click starts nothing.
        for (int i = 0; i < pager.getChildCount(); i++) {
            pager.getChildAt(i).performClick();
        }
        Intent link = next();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.sampleshop.example/blog/", link.getDataString());
        assertNull(next());

        // a first menu after sign-in: no city stored yet, the profile reply stores it and loads its slides
        TestEnv.prefs().edit().putString("phone", "09152222222").remove("shahr").commit();
        // This phone belongs to a backend user in another city. One slide whose image differs from
        // the first menu's slides shows that the slider loaded that city's set.
        Menu_solrirex first = start();
        TestEnv.until("Mashhad's slides", () -> first.slider_menu.mSliderAdapter.getCount() == 1);
        assertEquals("http://app-server.example/slider/slide3.png", first.slider_menu.mSliderAdapter.slides.get(0).imageUrl);
    }

    @Test
    public void pushIdIsSentOnceAndStored() {
        // Removing the sent marker makes this start send the push id. The id from the push library
        // must then end up both in preferences and on the backend user.
        TestEnv.prefs().edit().remove("devicePushPoleId").commit();
        start();
        String id = PushPole.getId(app);
        TestEnv.until("push id stored", () -> id.equals(TestEnv.prefs().getString("devicePushPoleId", null)));
        assertEquals(id, backend.users.get(PHONE).get("posh_id"));

        // With the marker now stored, a later start must not send again. The backend value cleared
        // here stays empty even after the header reply.
        backend.users.get(PHONE).put("posh_id", "");
        headerFilled(start());
        assertEquals("", backend.users.get(PHONE).get("posh_id"));
    }

    /**
     * The guide is attached as a direct child of the window's decor view; returns null when there
     * is none.
     */
    private static GuideView guide(Menu_solrirex menu) {
        ViewGroup decor = (ViewGroup) menu.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof GuideView) {
                return (GuideView) decor.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void guideOnTheProfileTileOnFirstStartOnly() {
        // Without the mt key, the menu treats this as its first start.
        TestEnv.prefs().edit().remove("mt").commit();
        Menu_solrirex first = start();
        GuideView guide = guide(first);
        assertNotNull(guide);
        assertEquals("از این قسمت اطلاعات شخصی خود را تکمیل کنید.", ((TextView) ((ViewGroup) guide.getChildAt(0)).getChildAt(0)).getText().toString());
        // A second start in the same test shows no guide, so the first start marked the guide as
        // seen.
        assertNull(guide(start()));
    }

    @Test
    public void tilesLinksDrawerItemsAndLogout() {
        Menu_solrirex menu = start();
        // Each tile must start exactly the listed activity, checked by component class name.
        Map<Integer, String> screens = Map.of(
                R.id.linadd, "com.example.solrirex.Menu.Addpasmand.addrespasman.Addpasmand_addres",
                R.id.linlist, "com.example.solrirex.Menu.listqeymat.List_qeymat",
                R.id.linkif, "com.example.solrirex.Menu.kif_pol.Kifpol",
                R.id.lin_profile, "com.example.solrirex.Menu.Profile.Profile_user",
                R.id.lin_darkhast, "com.example.solrirex.Menu.darkhast_ha.Darkhast",
                R.id.divar_meh, "com.example.solrirex.Menu.divar_mehrabani.home_divar");
        for (Map.Entry<Integer, String> tile : screens.entrySet()) {
            menu.findViewById(tile.getKey()).performClick();
            assertEquals(tile.getValue(), next().getComponent().getClassName());
        }
        // These links start ACTION_VIEW intents. Their URLs are compared as exact strings, so the
        // percent-encoded one must match character for character.
        Map<Integer, String> links = Map.of(
                R.id.pstib, "https://www.sampleshop.example/%d8%b5%d9%81%d8%ad%d9%87-%d8%a7%d8%b5%d9%84%db%8c/contact-us/",
                R.id.maqale, "https://www.sampleshop.example/blog/",
                R.id.website, "https://www.sampleshop.example",
                R.id.instag, "https://instagram.com/sampleshop");
        for (Map.Entry<Integer, String> link : links.entrySet()) {
            menu.findViewById(link.getKey()).performClick();
            Intent view = next();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(link.getValue(), view.getDataString());
        }

        // The check sits here so the toolbar overflow is known to stay empty while the same
        // targets are reached through the drawer below.
        assertEquals(0, ((Toolbar) menu.findViewById(R.id.toolbar)).getMenu().size()); // the overflow does not repeat the drawer
        DrawerLayout drawer = menu.findViewById(R.id.drawer_layout);
        NavigationView nav = menu.findViewById(R.id.nav_view);
        drawer.openDrawer(nav, false);
        // Drawer items reuse the tile ids and must open the same targets as the tiles.
        nav.getMenu().performIdentifierAction(R.id.lin_darkhast, 0);
        assertEquals("com.example.solrirex.Menu.darkhast_ha.Darkhast", next().getComponent().getClassName());
        nav.getMenu().performIdentifierAction(R.id.website, 0);
        assertEquals("https://www.sampleshop.example", next().getDataString());

        // Logout removes both the phone and login keys and finishes the menu.
        nav.getMenu().performIdentifierAction(R.id.logout, 0);
        assertNull(TestEnv.prefs().getString("phone", null));
        assertNull(TestEnv.prefs().getString("login", null));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void backShowsTheHintAndASecondBackWithinTwoSecondsLeaves() {
        Menu_solrirex menu = start();
        String hint = "برای خروج از برنامه یکبار دیگر دکمه برگشت را لمس کنید.";
        menu.onBackPressed();
        assertEquals(hint, ShadowToast.getTextOfLatestToast());
        assertFalse(menu.isFinishing());

        // Letting 2.1 s pass makes the first press stale. The next press shows the hint again
        // instead of leaving, and a press right after it exits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        ShadowToast.reset();
        menu.onBackPressed();
        assertEquals(hint, ShadowToast.getTextOfLatestToast());
        assertFalse(menu.isFinishing());
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }
}
