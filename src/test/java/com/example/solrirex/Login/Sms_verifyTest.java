/*
 * Tests Sms_verify's send button step by step against the fake backend. It covers phone length,
 * then the rules checkbox, then offline handling, then a successful send. The backend records sent
 * SMS texts and keeps the code itself, while the intent to Code_vrify carries only the phone and a
 * flag.
 */
package com.example.solrirex.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import backend.Backend;
import com.example.solrirex.R;
import com.example.solrirex.TestEnv;
import dialogs.RulesDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Sms_verifyTest {
    /** Bad phone and unticked rules are refused, the rules open, offline gives its toast; the server sends the code by SMS and keeps it, a known phone is told so. */
    @Test
    public void checksRulesOfflineAndKnownPhone() {
        Backend backend = TestEnv.backend();
        Sms_verify a = Robolectric.buildActivity(Sms_verify.class).setup().get();
        EditText phone = a.findViewById(R.id.phone);
        View send = a.findViewById(R.id.btn_rejister);
        // Ten digits are refused; the next step uses eleven, the accepted length.
        phone.setText("0912111111");
        send.performClick();
        assertEquals("شماره موبایل معتبر وارد کنید.", ShadowToast.getTextOfLatestToast());
        phone.setText("09121111111");
        send.performClick();
        // With a valid phone, the unticked rules checkbox is the next refusal.
        assertEquals("لطفا قوانین را مطالعه و تایید کنید.", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.qvanin).performClick();
        // The rules dialog is shown through a fragment transaction, which becomes visible among
        // the fragments only after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RulesDialog));

        ((CheckBox) a.findViewById(R.id.check)).setChecked(true);
        backend.down = true;
        send.performClick();
        // The send button hides while the request runs and shows again when it fails, so its
        // return marks the end of the offline attempt.
        TestEnv.until("offline toast", () -> send.getVisibility() == View.VISIBLE);
        assertEquals("اتصال اینترنت را بررسی کنید .", ShadowToast.getTextOfLatestToast());

        backend.down = false;
        send.performClick();
        TestEnv.until("code screen", () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent code = shadowOf(a).getNextStartedActivity();
        assertEquals(Code_vrify.class.getName(), code.getComponent().getClassName());
        assertEquals("09121111111", code.getStringExtra("shomare"));
        // This phone already exists in the backend's users, and the screen passes "1" in num1 for
        // it.
        assertEquals("1", code.getStringExtra("num1"));
        // The backend's SMS log records each message as "phone: text", so the newest entry shows
        // the code went to this phone.
        assertTrue(backend.sms.get(backend.sms.size() - 1).startsWith("09121111111: "));
        // The code is not put in the intent; the server keeps it, and Code_vrify checks against
        // that.
        assertNull(code.getStringExtra("randnum"));
    }
}
