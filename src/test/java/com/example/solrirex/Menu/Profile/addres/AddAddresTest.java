/*
 * Tests the address form that is opened with a map position. The form shows the looked-up address,
 * region, address types and the user's phone, and refuses to save without a type or an address. On
 * success it saves to the backend and starts the address list; the tests also cover refused and
 * failed saves. open starts the form with latitude and longitude extras, waits for all four
 * replies and selects position 0, so each test starts from a filled form.
 */
package com.example.solrirex.Menu.Profile.addres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import backend.Backend;
import com.example.solrirex.Menu.Profile.addres.Add_adres.Add_addres_solrirex;
import com.example.solrirex.R;
import com.example.solrirex.TestEnv;
import java.time.Duration;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddAddresTest {
    private Backend backend;

    @Before
    public void signedIn() {
        backend = TestEnv.backend();
        // The stored phone fills the phone field, and the city is set before the form is built.
        TestEnv.prefs().edit().putString("phone", "09121111111").putString("shahr", "تهران").commit();
    }

    /** The form shows the looked-up address, region, types and phone; checks its fields; saves and lists it. */
    @Test
    public void showsChecksAndSaves() {
        Add_addres_solrirex form = open();
        assertEquals("09121111111", ((EditText) form.findViewById(R.id.get_shomare)).getText().toString());
        assertEquals("تهران، تهران، منطقه 6", form.new_get_addres.getText().toString());
        assertEquals(View.GONE, form.loading.getVisibility());
        assertEquals("منطقه 6", form.mantaqe);
        assertEquals(backend.addressTypes, form.type_list);

        // Each refusal must add exactly one toast and leave the progress bar hidden.
        int toasts = ShadowToast.shownToastCount();
        form.new_btn_add.performClick();
        assertEquals("no type chosen", toasts + 1, ShadowToast.shownToastCount());
        // Position 0 from open counts as no type chosen. So type 1 is picked and the address
        // cleared to reach the empty-address check.
        choose(form, 1);
        form.new_get_addres.setText("");
        form.new_btn_add.performClick();
        assertEquals("empty address", toasts + 2, ShadowToast.shownToastCount());
        assertEquals(View.GONE, form.new_progress.getVisibility());

        form.new_get_addres.setText("خیابان ولیعصر، پلاک 3");
        form.new_btn_add.performClick();
        // A successful save finishes the form.
        TestEnv.until("the save reply", () -> form.isFinishing());
        // The last backend address is the one just saved. Its fields come from the form, the
        // stored city, the looked-up region and the map extras.
        Map<String, String> saved = backend.addresses.get(backend.addresses.size() - 1);
        assertEquals("خیابان ولیعصر، پلاک 3", saved.get("addres"));
        assertEquals("تهران", saved.get("ostan"));
        assertEquals("تهران", saved.get("shahr"));
        assertEquals("منزل", saved.get("type"));
        assertEquals("منطقه 6", saved.get("mantaqe"));
        assertEquals("35.706", saved.get("lat"));

        Intent back = shadowOf(form).getNextStartedActivity();
        // The form starts the list screen, and building it from that intent shows two entries.
        Addres_user list = Robolectric.buildActivity(Addres_user.class, back).setup().get();
        TestEnv.until("the list", () -> list.recyclerView != null);
        assertEquals(2, list.recyclerView.getAdapter().getItemCount());
    }

    /** The server refusing the address, or not answering, hides the bar and says so; the form stays. */
    @Test
    public void saveFailures() {
        Add_addres_solrirex form = open();
        choose(form, 2);
        // An unknown phone with no backend users makes the server answer notok, which shows a
        // toast and hides the bar.
        TestEnv.prefs().edit().putString("phone", "09000000000").commit();
        backend.users.clear();
        form.new_btn_add.performClick();
        TestEnv.until("notok", () -> "اطلاعات ثبت نشد. .".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, form.new_progress.getVisibility());

        // With the backend down, the bar shows at once and hides when the call fails. Nothing is
        // started and the form stays open.
        backend.down = true;
        form.new_btn_add.performClick();
        assertEquals(View.VISIBLE, form.new_progress.getVisibility());
        TestEnv.until("offline", () -> form.new_progress.getVisibility() == View.GONE);
        assertNull(shadowOf(form).getNextStartedActivity());
        assertTrue(!form.isFinishing());
    }

    /** A tap on add before the types have loaded asks for the fields and sends nothing. */
    @Test
    public void addBeforeTheTypesLoad() {
        // With the backend down before the form is built, the types never load, so a tap finds no
        // type chosen.
        backend.down = true;
        Add_addres_solrirex form = Robolectric.buildActivity(Add_addres_solrirex.class, new Intent()
                .putExtra("lat", "35.706").putExtra("lon", "51.372")).setup().get();
        form.new_btn_add.performClick();
        assertEquals("لطفا فیلد ها را انتخاب کنید", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, form.new_progress.getVisibility());
    }

    private static Add_addres_solrirex open() {
        Intent fromMap = new Intent(RuntimeEnvironment.getApplication(), Add_addres_solrirex.class)
                .putExtra("lat", "35.706").putExtra("lon", "51.372");
        Add_addres_solrirex form = Robolectric.buildActivity(Add_addres_solrirex.class, fromMap).setup().get();
        // All four conditions must hold before the form is used: region, province, the three types
        // and the address text.
        TestEnv.until("the four replies", () -> form.mantaqe != null && form.ostan != null
                && form.type_list.size() == 3 && form.new_get_addres.length() > 0);
        choose(form, 0);
        return form;
    }

    private static void choose(Add_addres_solrirex form, int position) {
        form.new_type_spinner.setSelection(position);
        // This lets the selection be reported, then checks that the form recorded the type at that
        // position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(form.type_list.get(position), form.selectedType);
    }
}
