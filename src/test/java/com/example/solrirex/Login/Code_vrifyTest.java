package com.example.solrirex.Login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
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
    static Code_vrify open(String phone, String num1) {
        Intent in = new Intent().putExtra("shomare", phone).putExtra("randnum", "12345").putExtra("num1", num1);
        return Robolectric.buildActivity(Code_vrify.class, in).setup().get();
    }

    static String next(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** A new phone: short and wrong codes are refused; the SMS consent result fills the code, which opens Password. */
    @Test
    public void consentCodeOpensSetPassword() {
        Code_vrify a = open("09120000001", "0");
        EditText code = a.findViewById(R.id.code);
        code.setText("123");
        a.findViewById(R.id.btn_vrod).performClick();
        assertEquals("لطفا کد پنج رقمی را وارد کنید.", ShadowToast.getTextOfLatestToast());
        code.setText("54321");
        a.findViewById(R.id.btn_vrod).performClick();
        assertEquals("کد وارد شده اشتباه است.", ShadowToast.getTextOfLatestToast());

        Intent consent = new Intent("consent");
        a.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "کد ورود شما: 12345"));
        assertEquals("12345", code.getText().toString());
        a.findViewById(R.id.btn_vrod).performClick();
        assertEquals("09120000001", TestEnv.follow(a, Password.class).getIntent().getStringExtra("phone"));
    }

    /** A known phone is stored and goes to the menu; resend goes back to the phone screen. */
    @Test
    public void knownPhoneLogsInAndResendGoesBack() {
        Code_vrify a = open("09120000001", "1");
        ((EditText) a.findViewById(R.id.code)).setText("12345");
        a.findViewById(R.id.btn_vrod).performClick();
        assertEquals(Menu_solrirex.class.getName(), next(a));
        assertEquals("09120000001", TestEnv.prefs().getString("phone", null));
        assertEquals("09120000001", TestEnv.prefs().getString("login", null));

        Code_vrify b = open("09120000001", "0");
        b.findViewById(R.id.repit).performClick();
        assertEquals(Sms_verify.class.getName(), next(b));
    }
}
