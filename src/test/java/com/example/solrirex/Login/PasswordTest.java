/*
 * Reaches Password the way a user does: phone entry, then the SMS code the fake backend recorded.
 * It then checks the password button's rules in order: length, then the repeat match, then
 * hand-off to Register_app. The static open helper is reused by Register_appTest to build its own
 * starting screen, so changes to how Password is reached affect both.
 */
package com.example.solrirex.Login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import backend.Backend;
import com.example.solrirex.R;
import com.example.solrirex.TestEnv;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    /** Code_vrify, given the code sent to a new phone, opens Password. */
    static Password open(Backend backend, String phone) {
        // Code_vrifyTest.open builds the code screen for this phone, which makes the backend send
        // and store a code.
        Code_vrify c = Code_vrifyTest.open(phone);
        ((EditText) c.findViewById(R.id.code)).setText(Code_vrifyTest.sent(backend));
        // Code_vrifyTest.check runs the code check, which must pass before Password is started.
        Code_vrifyTest.check(c);
        // Reaches Password only when the correct code was entered.
        return TestEnv.follow(c, Password.class);
    }

    /** Too short, then not repeated alike, then Register_app with the phone and the password. */
    @Test
    public void checksThenRegistration() {
        Password a = open(TestEnv.backend(), "09120000001");
        EditText pass = a.findViewById(R.id.pass);
        EditText rep = a.findViewById(R.id.rep_pass);
        // Five characters are refused and the toast asks for more than 5, so six is the shortest
        // accepted length.
        pass.setText("12345");
        a.findViewById(R.id.btn_Password).performClick();
        assertEquals("تعداد کارکتر های پسورد باید بیشتر از 5 کارکتر باشد", ShadowToast.getTextOfLatestToast());
        pass.setText("123456");
        // Both entries are six characters long and differ only in the last digit, so this refusal
        // can come only from the repeat check.
        rep.setText("123457");
        a.findViewById(R.id.btn_Password).performClick();
        assertEquals("تکرار پسورد مطابقت ندارد.", ShadowToast.getTextOfLatestToast());
        rep.setText("123456");
        a.findViewById(R.id.btn_Password).performClick();
        // getNextStartedActivity removes the intent from the queue, so it can be read only once.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Register_app.class.getName(), next.getComponent().getClassName());
        // The phone given to open is passed on as the "phone" extra and the typed password as
        // "pass"; Register_app and Register_app_hoqoqi read both.
        assertEquals("09120000001", next.getStringExtra("phone"));
        assertEquals("123456", next.getStringExtra("pass"));
    }
}
