/*
 * Opens the company form from Register_app's toggle and registers a company against the fake
 * backend. It checks, in this order, the company name, then the place, then the guild. It then
 * checks that the form fields are stored under the backend's person-style keys and that the back
 * toggle returns the phone and password. A second test confirms that the place check still answers
 * when none of the lists could load.
 */
package com.example.solrirex.Login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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
public class Register_app_hoqoqiTest {
    /** Register_app's toggle opens the company form; provinces, cities and guilds load; name, place and guild are checked; the company is registered; the toggle back hands on the phone and password. */
    @Test
    public void registersACompany() {
        Backend backend = TestEnv.backend();
        // Register_appTest.open brings the phone and password "secret7" from Password, which the
        // toggle back must hand on unchanged.
        Register_app person = Register_appTest.open(backend, "09120000004");
        person.findViewById(R.id.check_h).performClick();
        Register_app_hoqoqi a = TestEnv.follow(person, Register_app_hoqoqi.class);
        Spinner ostan = a.findViewById(R.id.ostan11);
        Spinner shahr = a.findViewById(R.id.shahr1);
        Spinner senf = a.findViewById(R.id.senf);
        // Provinces and guilds load from separate requests, so both counts are awaited together;
        // the guild list fills to 11 entries.
        TestEnv.until("lists", () -> ostan.getCount() == 4 && senf.getCount() == 11);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        a.findViewById(R.id.btn_register1).performClick();
        // With every field empty, the company name is checked first.
        assertEquals("لطفا نام شرکت را وارد کنید", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.name_h)).setText("بازیافت نو");
        ((EditText) a.findViewById(R.id.shenase)).setText("10101");
        a.findViewById(R.id.btn_register1).performClick();
        assertEquals("لطفا فیلد استان و شهرستان را انتخاب کنید.", ShadowToast.getTextOfLatestToast());
        ostan.setSelection(3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestEnv.until("cities", () -> shahr.getCount() == 3);
        // TestEnv.settle is used here in place of the adapter-comparing loop in
        // Register_appTest.place, with the same aim.
        TestEnv.settle(); // a spinner may report a selection twice: let the second city list land first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Province 3, city 2 is Kashan, which is the city stored below.
        shahr.setSelection(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        a.findViewById(R.id.btn_register1).performClick();
        // The guild is checked only after the place passes.
        assertEquals("لطفا فیلد اصناف را انتخاب کنید.", ShadowToast.getTextOfLatestToast());

        // Guild 2 is saved in the user's email field as "فروشگاه".
        senf.setSelection(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        a.findViewById(R.id.btn_register1).performClick();
        TestEnv.until("menu", () -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(Menu_solrirex.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        Map<String, String> u = backend.users.get("09120000004");
        assertEquals("بازیافت نو", u.get("name"));
        assertEquals("10101", u.get("family"));
        assertEquals("فروشگاه", u.get("email"));
        assertEquals("کاشان", u.get("shahr"));
        // The code_meli field holds the marker "Hoqoqi", which is how a company record differs
        // from a person's.
        assertEquals("Hoqoqi", u.get("code_meli"));
        // The toggle back starts Register_app with the same phone and password extras that
        // Password supplied.
        a.findViewById(R.id.check_h1).performClick();
        Intent back = shadowOf(a).getNextStartedActivity();
        assertEquals(Register_app.class.getName(), back.getComponent().getClassName());
        assertEquals("09120000004", back.getStringExtra("phone"));
        assertEquals("secret7", back.getStringExtra("pass"));
    }

    /** Register tapped while the lists can't load asks for the place. */
    @Test
    public void listsNotLoaded() {
        // With the backend down before creation, no province, city or guild list loads.
        TestEnv.backend().down = true;
        Intent in = new Intent().putExtra("phone", "09120000004").putExtra("pass", "secret7");
        Register_app_hoqoqi a = Robolectric.buildActivity(Register_app_hoqoqi.class, in).setup().get();
        ((EditText) a.findViewById(R.id.name_h)).setText("بازیافت نو");
        // Only the name is filled, and the refusal is for place, so an empty registration ID does
        // not stop the form ahead of that check.
        a.findViewById(R.id.btn_register1).performClick();
        assertEquals("لطفا فیلد استان و شهرستان را انتخاب کنید.", ShadowToast.getTextOfLatestToast());
    }
}
