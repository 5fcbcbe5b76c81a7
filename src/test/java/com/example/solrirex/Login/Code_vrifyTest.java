package com.example.solrirex.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import backend.Backend;
import com.example.solrirex.Menu.Menu_solrirex;
import com.example.solrirex.R;
import com.example.solrirex.TestEnv;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Code_vrifyTest {
    /** Sms_verify has the server send the phone a code and opens Code_vrify. */
    static Code_vrify open(String phone) {
        Sms_verify s = Robolectric.buildActivity(Sms_verify.class).setup().get();
        ((EditText) s.findViewById(R.id.phone)).setText(phone);
        ((CheckBox) s.findViewById(R.id.check)).setChecked(true);
        s.findViewById(R.id.btn_rejister).performClick();
        TestEnv.until("code screen", () -> shadowOf(s).peekNextStartedActivity() != null);
        return TestEnv.follow(s, Code_vrify.class);
    }

    /** The code in the last SMS the server sent. */
    static String sent(Backend backend) {
        String sms = backend.sms.get(backend.sms.size() - 1);
        return sms.substring(sms.lastIndexOf(' ') + 1);
    }

    /** Taps the button and waits for the server's answer to the code: the next screen or a toast. */
    static void check(Code_vrify a) {
        ShadowToast.reset();
        a.findViewById(R.id.btn_vrod).performClick();
        TestEnv.until("the check", () -> shadowOf(a).peekNextStartedActivity() != null || ShadowToast.getTextOfLatestToast() != null);
    }

    static String next(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** A new phone: short codes are refused, the server refuses a wrong one or can't be reached; the SMS consent result fills the sent code, which opens Password. */
    @Test
    public void consentCodeOpensSetPassword() {
        Backend backend = TestEnv.backend();
        Code_vrify a = open("09120000001");
        String sent = sent(backend);
        EditText code = a.findViewById(R.id.code);
        code.setText("123");
        a.findViewById(R.id.btn_vrod).performClick();
        assertEquals("لطفا کد پنج رقمی را وارد کنید.", ShadowToast.getTextOfLatestToast());
        code.setText(sent.equals("54321") ? "12345" : "54321");
        check(a);
        assertEquals("کد وارد شده اشتباه است.", ShadowToast.getTextOfLatestToast());
        code.setText(sent);
        backend.down = true;
        check(a);
        assertEquals("اتصال اینترنت را بررسی کنید .", ShadowToast.getTextOfLatestToast());
        backend.down = false;
        code.setText("");

        Intent consent = new Intent("consent");
        a.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "کد ورود شما: " + sent));
        assertEquals(sent, code.getText().toString());
        check(a);
        assertEquals("09120000001", TestEnv.follow(a, Password.class).getIntent().getStringExtra("phone"));
    }

    /** A registered phone with the sent code is stored and goes to the menu; resend goes back to the phone screen. */
    @Test
    public void knownPhoneLogsInAndResendGoesBack() {
        Backend backend = TestEnv.backend();
        Code_vrify a = open("09121111111");
        ((EditText) a.findViewById(R.id.code)).setText(sent(backend));
        check(a);
        assertEquals(Menu_solrirex.class.getName(), next(a));
        assertEquals("09121111111", TestEnv.prefs().getString("phone", null));
        assertEquals("09121111111", TestEnv.prefs().getString("login", null));

        Code_vrify b = open("09120000001");
        b.findViewById(R.id.repit).performClick();
        assertEquals(Sms_verify.class.getName(), next(b));
    }

    /** The countdown halts at 0:0, showing resend; a closed screen's countdown ends. */
    @Test
    public void countdownHaltsAtZeroAndEndsWithTheScreen() throws InterruptedException {
        Intent in = new Intent().putExtra("shomare", "09120000001").putExtra("num1", "0");
        Code_vrify a = Robolectric.buildActivity(Code_vrify.class, in).setup().get();
        a.minute_time_out = 0;
        a.second_time_out = 1;
        TestEnv.until("zero", () -> a.send_rep.getVisibility() == View.VISIBLE);
        long end = System.currentTimeMillis() + 1500;
        TestEnv.until("another second", () -> System.currentTimeMillis() > end);
        assertEquals("0:0", a.timeout.getText().toString());

        Code_vrify b = Robolectric.buildActivity(Code_vrify.class, in).setup().destroy().get();
        b.timer.join(2000);
        assertFalse(b.timer.isAlive());
    }
}
