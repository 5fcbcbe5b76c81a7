/*
 * Tests the password login flow, the forgotten-password flow and sign-up through Robolectric
 * against the test backend. Each test types into the real views, clicks, and then waits for the
 * progress bar to hide or for an activity to start. It then checks the toast, the field error, the
 * started activity or the stored data. The helpers share an order of use: wait with
 * peekNextStartedActivity, which leaves the intent queued, then read with next, which removes it.
 */
package com.example.solrirex.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import backend.Backend;
import com.example.solrirex.Menu.Menu_solrirex;
import com.example.solrirex.R;
import com.example.solrirex.TestEnv;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Login_appTest {
    /**
     * getNextStartedActivity removes the intent it returns, so two calls in a row read two
     * different starts.
     */
    static String next(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * A GONE progress bar is the sign that the server's reply was handled and its toast shown.
     */
    static void waitGone(int progress, Activity a) {
        TestEnv.until("reply", () -> a.findViewById(progress).getVisibility() == View.GONE);
    }

    /** Sms_verify's link opens Login_app. */
    static Login_app open() {
        Sms_verify s = Robolectric.buildActivity(Sms_verify.class).setup().get();
        s.findViewById(R.id.vorod).performClick();
        return TestEnv.follow(s, Login_app.class);
    }

    /** Bad input is marked; a wrong password gets the toast; the right one opens the menu; a stored login skips to it; register goes back to Sms_verify. */
    @Test
    public void passwordLogin() {
        // The return value is unused; the call is made for its setup of the backend.
        TestEnv.backend();
        Login_app a = open();
        EditText phone = a.findViewById(R.id.shomare);
        EditText pass = a.findViewById(R.id.pass_login);
        // A four-digit number is refused on the device, with an error on the field and no request
        // sent.
        phone.setText("0912");
        a.findViewById(R.id.btn_login).performClick();
        assertEquals("شماره خود را صحیح وارد کنید...", phone.getError().toString());
        phone.setText("09121111111");
        a.findViewById(R.id.btn_login).performClick();
        assertEquals("پسورد را وارد کنید...", pass.getError().toString());
        // A wrong password does reach the server; the toast is checked only after the progress bar
        // hides.
        pass.setText("000000");
        a.findViewById(R.id.btn_login).performClick();
        waitGone(R.id.prograssbar_log, a);
        assertEquals("شماره موبایل یا پسورد اشتباه است .", ShadowToast.getTextOfLatestToast());
        pass.setText("123456");
        a.findViewById(R.id.btn_login).performClick();
        // peek leaves the intent queued, so next can still read it on the following line.
        TestEnv.until("menu", () -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(Menu_solrirex.class.getName(), next(a));
        assertEquals("09121111111", TestEnv.prefs().getString("login", null));

        // A stored login makes Login_app start the menu during setup. next takes that intent off
        // the queue, so the second next sees only the register click.
        Login_app b = Robolectric.buildActivity(Login_app.class).setup().get();
        assertEquals(Menu_solrirex.class.getName(), next(b));
        b.findViewById(R.id.reg).performClick();
        assertEquals(Sms_verify.class.getName(), next(b));
    }

    /** Forget, from Login_app's link: a bad or unknown phone gets its toast; a known one gets its password by SMS and goes to login. */
    @Test
    public void passwordReminder() {
        Backend backend = TestEnv.backend();
        Login_app login = open();
        login.findViewById(R.id.forget).performClick();
        Forget a = TestEnv.follow(login, Forget.class);
        EditText phone = a.findViewById(R.id.phone_forget);
        // Three digits are refused on the device, so the toast comes at once and no wait is
        // needed.
        phone.setText("123");
        a.findViewById(R.id.btn_forget).performClick();
        assertEquals("لطفا شماره موبایل معتبر وارد کنید", ShadowToast.getTextOfLatestToast());
        // This number is well formed but not registered, so the refusal comes from the server,
        // after the progress bar hides.
        phone.setText("09120000009");
        a.findViewById(R.id.btn_forget).performClick();
        waitGone(R.id.prograssbar_forget, a);
        assertEquals("شماره موبایل قبلا ثبت نام نکرده است.", ShadowToast.getTextOfLatestToast());
        phone.setText("09121111111");
        a.findViewById(R.id.btn_forget).performClick();
        TestEnv.until("login", () -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(Login_app.class.getName(), next(a));
        assertEquals("پسورد به شماره مورد نظر ارسال شد.", ShadowToast.getTextOfLatestToast());
        // The SMS must carry the same password that logged in during passwordLogin.
        assertTrue(backend.sms.get(backend.sms.size() - 1).contains("123456"));
    }

    /** Register_compelet_app: its checks, a known phone, then a registration that leads to login. */
    @Test
    public void fullSignUp() {
        Backend backend = TestEnv.backend();
        Register_compelet_app a = Robolectric.buildActivity(Register_compelet_app.class).setup().get();
        // Each row holds a field id name, the text to type and the toast expected after clicking
        // register. The fields keep their text, so the steps build on each other. Two digits of
        // referral code are refused, while an empty code passes on to the name check.
        String[][] steps = {
            {"code_moaref_user", "12", "لطفا کد معرف 5 رقمی را وارد کنید"},
            {"code_moaref_user", "", "لطفا نام خود وارد کنید"},
            {"name_user", "سارا", "لطفا نام خانوادگی خود وارد کنید"},
            {"family_user", "نوری", "لطفاپسورد خود را وارد کنید. "},
            {"pass_user", "secret1", "لطفا شماره موبایل  خود وارد کنید"},
        };
        for (String[] s : steps) {
            ((EditText) a.findViewById(a.getResources().getIdentifier(s[0], "id", a.getPackageName()))).setText(s[1]);
            a.findViewById(R.id.btn_register_user).performClick();
            assertEquals(s[2], ShadowToast.getTextOfLatestToast());
        }
        EditText phone = a.findViewById(R.id.phone_user);
        phone.setText("09121111111");
        a.findViewById(R.id.btn_register_user).performClick();
        waitGone(R.id.prograssbar_reg_user, a);
        // An already registered phone is refused by the server, and the toast comes after the
        // progress bar hides.
        assertEquals("شماره موبایل از قبل وجود دارد.", ShadowToast.getTextOfLatestToast());
        phone.setText("09120000005");
        a.findViewById(R.id.btn_register_user).performClick();
        TestEnv.until("login", () -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(Login_app.class.getName(), next(a));
        // The backend stores the password exactly as it was typed in the pass_user step.
        assertEquals("secret1", backend.users.get("09120000005").get("password"));
    }
}
