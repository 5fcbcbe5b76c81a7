/*
 * Registers a private person on Register_app against the fake backend and checks the toast for
 * each missing field, in the order the screen checks them. The spinners fill from network replies,
 * so helpers poll with TestEnv.until and idle the main looper before the next action. open, place
 * and click are shared: Register_app_hoqoqiTest starts from open, and place waits until the city
 * list stops changing before it picks. The final asserts read both the backend's user map and the
 * shared preferences the screen writes.
 */
package com.example.solrirex.Login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import backend.Backend;
import com.example.solrirex.Menu.Menu_solrirex;
import com.example.solrirex.R;
import com.example.solrirex.TestEnv;
import java.time.Duration;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Register_appTest {
    /** Password, reached from Code_vrify, sets the password "secret7" and opens Register_app; its provinces load. */
    static Register_app open(Backend backend, String phone) {
        // Builds the whole path from phone entry through the SMS code to Password, so this phone
        // becomes a fresh, unregistered one in the backend.
        Password p = PasswordTest.open(backend, phone);
        ((EditText) p.findViewById(R.id.pass)).setText("secret7");
        ((EditText) p.findViewById(R.id.rep_pass)).setText("secret7");
        p.findViewById(R.id.btn_Password).performClick();
        Register_app a = TestEnv.follow(p, Register_app.class);
        Spinner ostan = a.findViewById(R.id.ostan11);
        // The province spinner fills from a network reply, so it is polled until it holds 4
        // entries instead of being read at once.
        TestEnv.until("provinces", () -> ostan.getCount() == 4);
        // Runs main-looper work posted for up to one second, such as selection callbacks, so it
        // cannot fire after the test's own actions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return a;
    }

    /** Picks a province and a city by position, waiting until no further reply replaces the cities (a spinner may report a selection twice). */
    static void place(Register_app a, int province, int city) {
        Spinner ostan = a.findViewById(R.id.ostan11);
        Spinner shahr = a.findViewById(R.id.shahr1);
        // Selecting a province starts a request for its cities; the looper is idled first so the
        // selection callback runs.
        ostan.setSelection(province);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Every province in the fake data has 3 cities, so a count of 3 means a city list has
        // arrived.
        TestEnv.until("cities", () -> shahr.getCount() == 3);
        Object cities;
        // A second selection report can start a second request whose reply swaps in a new adapter.
        // The loop keeps waiting 500 ms of wall time until the adapter object is the same before
        // and after, so the city pick below is not undone by a late reply.
        do {
            cities = shahr.getAdapter();
            long end = System.currentTimeMillis() + 500;
            TestEnv.until("a quiet moment", () -> System.currentTimeMillis() > end);
        } while (cities != shahr.getAdapter());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The city is picked only once the list is stable; the later asserts tie (1, 2) to Tehran
        // and Shemiranat and (2, 1) to Mashhad.
        shahr.setSelection(city);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Taps register, waits until the progress bar is GONE, and returns the newest toast. what only
     * names the wait for failure messages.
     */
    static String click(Register_app a, String what) {
        a.findViewById(R.id.btn_register).performClick();
        TestEnv.until(what, () -> a.findViewById(R.id.prograssbar_reg).getVisibility() == View.GONE);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Each empty field has its toast; a wrong referral code is refused; then the user is registered with the password set and logged in. */
    @Test
    public void registersAPerson() {
        Backend backend = TestEnv.backend();
        Register_app a = open(backend, "09120000002");
        // The screen checks name first, then family name, then place, then the referral code, so
        // each field is filled only after its toast is seen.
        assertEquals("لطفا نام خود وارد کنید.", click(a, "name"));
        ((EditText) a.findViewById(R.id.name)).setText("مینا");
        assertEquals("لطفا نام خانوادگی خود وارد کنید", click(a, "family"));
        ((EditText) a.findViewById(R.id.family)).setText("کریمی");
        assertEquals("لطفا فیلد استان و شهرستان را انتخاب کنید.", click(a, "place"));
        EditText moaref = a.findViewById(R.id.code_moaref);
        // Three digits are refused by length before the backend is asked; the toast asks for 5
        // digits.
        moaref.setText("123");
        assertEquals("لطفا کد معرف 5 رقمی را وارد کنید", click(a, "referral"));

        place(a, 1, 2);
        // 99999 is five digits, so it passes the length check and is refused by the backend as
        // unknown; 12345 is accepted below.
        moaref.setText("99999");
        assertEquals("کد معرف اشتباه است.", click(a, "wrong referral"));
        moaref.setText("12345");
        // click is not used on success because the screen moves to the menu; the wait is for a
        // started activity instead of the progress bar.
        a.findViewById(R.id.btn_register).performClick();
        TestEnv.until("menu", () -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(Menu_solrirex.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The backend keeps each user as a string map keyed by phone, so its stored fields can be
        // checked directly.
        Map<String, String> u = backend.users.get("09120000002");
        assertEquals("تهران", u.get("ostan"));
        assertEquals("شمیرانات", u.get("shahr"));
        assertEquals("12345", u.get("moaref"));
        assertEquals("secret7", u.get("password"));
        // After registration the screen stores the phone under "login", the city under "shahr",
        // and the backend's posh_id under "devicePushPoleId".
        assertEquals("09120000002", TestEnv.prefs().getString("login", null));
        assertEquals("شمیرانات", TestEnv.prefs().getString("shahr", null));
        assertEquals(u.get("posh_id"), TestEnv.prefs().getString("devicePushPoleId", null));
    }

    /** Register tapped while the provinces can't load asks for the place. */
    @Test
    public void placeNotLoaded() {
        // The backend is marked down before the screen is created, so the province request fails
        // and the spinners stay empty.
        TestEnv.backend().down = true;
        // These are the extras Password sends, so the screen can be built directly without going
        // through the earlier steps.
        Intent in = new Intent().putExtra("phone", "09120000002").putExtra("pass", "secret7");
        Register_app a = Robolectric.buildActivity(Register_app.class, in).setup().get();
        ((EditText) a.findViewById(R.id.name)).setText("مینا");
        ((EditText) a.findViewById(R.id.family)).setText("کریمی");
        a.findViewById(R.id.btn_register).performClick();
        // The toast is read right away, so the place check is reached before any network call
        // while the spinners are empty.
        assertEquals("لطفا فیلد استان و شهرستان را انتخاب کنید.", ShadowToast.getTextOfLatestToast());
    }

    /** A phone registered meanwhile (from another device) is refused; a Mashhad resident goes through the Mashhad script, with the password set. */
    @Test
    public void duplicatePhoneAndMashhad() {
        Backend backend = TestEnv.backend();
        Register_app known = open(backend, "09120000007");
        // Copies an existing user's record under the new phone after the screen has opened, the
        // way a registration from another device would.
        backend.users.put("09120000007", backend.users.get("09121111111"));
        ((EditText) known.findViewById(R.id.name)).setText("علی");
        ((EditText) known.findViewById(R.id.family)).setText("رضایی");
        place(known, 1, 1);
        // The duplicate is found only when register is pressed, since the phone was free when the
        // flow began.
        assertEquals("شماره موبایل از قبل وجود دارد.", click(known, "duplicate"));

        Register_app a = open(backend, "09150000003");
        ((EditText) a.findViewById(R.id.name)).setText("رضا");
        ((EditText) a.findViewById(R.id.family)).setText("احمدی");
        // Province 2, city 1 is Mashhad, which the asserts below confirm through the stored city.
        place(a, 2, 1);
        a.findViewById(R.id.btn_register).performClick();
        TestEnv.until("menu", () -> shadowOf(a).peekNextStartedActivity() != null);
        // The backend's stored password confirms that this path also keeps the password chosen on
        // Password.
        assertEquals("secret7", backend.users.get("09150000003").get("password"));
        assertEquals("مشهد", TestEnv.prefs().getString("shahr", null));
    }
}
