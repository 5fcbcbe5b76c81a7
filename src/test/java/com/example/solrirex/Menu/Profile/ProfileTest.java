/*
 * Tests the profile screen and its edit screen against the test backend. It covers the profile
 * opened from the menu tile, the offline toast, province and city spinners loading from replies,
 * and saving a new city. It also follows a new name travelling back through activity results to
 * the profile and then the menu header. The helpers do what Android would do between activities:
 * follow builds the requested activity and keeps its request, choose selects a spinner entry and
 * lets a frame pass, and loaded waits until a spinner's list stops being replaced.
 */
package com.example.solrirex.Menu.Profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import backend.Backend;
import com.example.solrirex.Menu.Menu_solrirex;
import com.example.solrirex.R;
import com.example.solrirex.TestEnv;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private static final String PHONE = "09121111111";
    /**
     * The toast text shown when the backend is down; it is compared exactly.
     */
    private static final String OFFLINE = "اتصال اینترنت را بررسی کنید .";
    private Backend backend;
    /**
     * The backend's own map for PHONE, so saved changes are checked directly on it.
     */
    private Map<String, String> user;

    @Before
    public void setUp() {
        backend = TestEnv.backend();
        user = backend.users.get(PHONE);
        TestEnv.prefs().edit().putString("phone", PHONE).putString("mt", "123").putString("devicePushPoleId", "sent").commit();
    }

    /** Starts the activity that `from` started last, as Android would; keeps the request for its result. */
    private static <T extends Activity> T follow(Activity from, Class<T> type, Intent[] request) {
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(type.getName(), next.intent.getComponent().getClassName());
        // The request is handed back through the array so the test can later deliver a result with
        // receiveResult against this same intent.
        request[0] = next.intent;
        return Robolectric.buildActivity(type, next.intent).setup().get();
    }

    private static void choose(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (item.equals(spinner.getAdapter().getItem(i))) {
                spinner.setSelection(i);
                // the selection is reported after the next layout pass: let the clock run a frame
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return;
            }
        }
        // A missing entry fails the test instead of leaving the old selection in place.
        throw new AssertionError(item + " not in the spinner");
    }

    /** Waits for the item, then until no further reply replaces the list (a spinner may report a selection twice). */
    private static void loaded(Spinner spinner, String item) {
        TestEnv.until(item + " in the spinner", () -> spinner.getAdapter() != null && indexOf(spinner, item) >= 0);
        Object adapter;
        do {
            // Adapter identity is compared. A reply that installs a new adapter within the 300 ms
            // window forces another window, and only a window that ends with the same adapter ends
            // the loop.
            adapter = spinner.getAdapter();
            long end = System.currentTimeMillis() + 300;
            TestEnv.until("a quiet moment", () -> System.currentTimeMillis() > end);
        } while (adapter != spinner.getAdapter());
    }

    private static int indexOf(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (item.equals(spinner.getAdapter().getItem(i))) {
                return i;
            }
        }
        // -1 for an absent item, which the loaded condition reads as not loaded yet.
        return -1;
    }

    @Test
    public void profileShowsTheUsersDataFromTheMenuTileAndToastsOffline() {
        Menu_solrirex menu = Robolectric.buildActivity(Menu_solrirex.class).setup().get();
        menu.findViewById(R.id.lin_profile).performClick();
        Profile_user profile = follow(menu, Profile_user.class, new Intent[1]);
        // Filled code text is the sign that the profile reply has arrived.
        TestEnv.until("profile", () -> profile.codeText.getText().length() > 0);
        assertEquals("12345", profile.codeText.getText().toString());
        assertEquals(PHONE, profile.editButton.getText().toString());
        // The name is shown with a space on each side.
        assertEquals(" علی رضایی ", profile.nameText.getText().toString());
        assertEquals("تهران", profile.cityText.getText().toString());
        assertEquals(View.GONE, profile.progressBar.getVisibility());

        // With the backend down, a fresh profile must show the offline toast and still hide its
        // progress bar.
        backend.down = true;
        Profile_user offline = Robolectric.buildActivity(Profile_user.class).setup().get();
        TestEnv.until("offline toast", () -> ShadowToast.showedToast(OFFLINE));
        assertEquals(View.GONE, offline.progressBar.getVisibility());
    }

    @Test
    public void provincesLoadAndChoosingOneLoadsItsCitiesOnBothScreens() {
        Profile_user profile = Robolectric.buildActivity(Profile_user.class).setup().get();
        loaded(profile.provinceSpinner, "خراسان رضوی");
        // The province list must equal the backend's list.
        assertEquals(backend.provinces, profile.provinceList);
        choose(profile.provinceSpinner, "خراسان رضوی");
        // Choosing a province triggers a city reply. One city is awaited in the spinner, and
        // another is checked in the stored list.
        loaded(profile.citySpinner, "مشهد");
        assertTrue(profile.cityList.contains("نیشابور"));

        // The same province and city flow is repeated on the edit screen opened from the profile's
        // edit button, the button that shows the phone.
        profile.editButton.performClick();
        Virayesh edit = follow(profile, Virayesh.class, new Intent[1]);
        loaded(edit.provinceSpinner, "اصفهان");
        choose(edit.provinceSpinner, "اصفهان");
        loaded(edit.citySpinner, "کاشان");
        assertEquals(View.GONE, edit.provinceProgress.getVisibility());
    }

    @Test
    public void virayeshShowsTheCityAndSavesANewOne() {
        Virayesh edit = Robolectric.buildActivity(Virayesh.class).setup().get();
        TestEnv.until("current city", () -> edit.cityText.getText().length() > 0);
        // The edit screen first shows the current province and city from the profile reply.
        assertEquals("تهران", edit.provinceText.getText().toString());
        assertEquals("تهران", edit.cityText.getText().toString());
        loaded(edit.provinceSpinner, "خراسان رضوی");
        choose(edit.provinceSpinner, "خراسان رضوی");
        loaded(edit.citySpinner, "نیشابور");
        choose(edit.citySpinner, "نیشابور");
        // The chosen city is held in cityName once the spinner reports it.
        TestEnv.until("city chosen", () -> "نیشابور".equals(edit.cityName));
        edit.findViewById(R.id.btn_sabt_shahr).performClick();
        TestEnv.until("saved toast", () -> ShadowToast.showedToast("تغییر شهر با موفقیت انجام شد."));
        // Saving writes the province and city on the backend user and stores the city in
        // preferences.
        assertEquals("خراسان رضوی", user.get("ostan"));
        assertEquals("نیشابور", user.get("shahr"));
        assertEquals("نیشابور", TestEnv.prefs().getString("shahr", null));

        // an unknown phone: the server answers notok
        TestEnv.prefs().edit().putString("phone", "09990000000").commit();
        // The stranger still loads and chooses from both spinners, so the notok answer comes from
        // the save, not from loading.
        Virayesh stranger = Robolectric.buildActivity(Virayesh.class).setup().get();
        loaded(stranger.provinceSpinner, "تهران");
        choose(stranger.provinceSpinner, "تهران");
        loaded(stranger.citySpinner, "شمیرانات");
        choose(stranger.citySpinner, "شمیرانات");
        TestEnv.until("city chosen", () -> stranger.cityName != null);
        stranger.findViewById(R.id.btn_sabt_shahr).performClick();
        TestEnv.until("not saved toast", () -> ShadowToast.showedToast("اطلاعات شما ثبت نشد."));
        // The same button with the backend down gives the offline toast instead.
        backend.down = true;
        stranger.findViewById(R.id.btn_sabt_shahr).performClick();
        TestEnv.until("offline toast", () -> ShadowToast.showedToast(OFFLINE));
    }

    @Test
    public void aNewNameIsStoredAndShownOnTheProfileAndTheMenu() {
        Menu_solrirex menu = Robolectric.buildActivity(Menu_solrirex.class).setup().get();
        TextView header = menu.findViewById(R.id.name_userapp);
        TestEnv.until("header", () -> header.getText().length() > 0);
        menu.findViewById(R.id.lin_profile).performClick();
        // The arrays receive each request intent, so results are delivered back by hand between
        // the built activities.
        Intent[] profileRequest = new Intent[1];
        Profile_user profile = follow(menu, Profile_user.class, profileRequest);
        TestEnv.until("profile", () -> profile.nameText.getText().length() > 0);
        profile.editButton.performClick();
        Intent[] editRequest = new Intent[1];
        Virayesh edit = follow(profile, Virayesh.class, editRequest);

        ((EditText) edit.findViewById(R.id.name_edit)).setText("مریم");
        ((EditText) edit.findViewById(R.id.family_edit)).setText("احمدی");
        edit.findViewById(R.id.btn_sabt_name).performClick();
        TestEnv.until("saved toast", () -> ShadowToast.showedToast("اطلاعات شما با موفقیت ثبت شد."));
        assertEquals("مریم", user.get("name"));
        assertEquals("احمدی", user.get("family"));

        // Finishing the edit screen fixes its result code and intent, which are then delivered to
        // the profile.
        edit.finish();
        shadowOf(profile).receiveResult(editRequest[0], shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        // The profile shows the new name padded with spaces, like the name it loaded.
        TestEnv.until("profile shows the name", () -> profile.nameText.getText().toString().equals(" مریم احمدی "));
        profile.finish();
        assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());
        // The profile's result carries exactly one extra, keyed result.
        assertEquals(List.of("result"), List.copyOf(shadowOf(profile).getResultIntent().getExtras().keySet()));
        shadowOf(menu).receiveResult(profileRequest[0], shadowOf(profile).getResultCode(), shadowOf(profile).getResultIntent());
        // The menu header shows the same name without the padding.
        TestEnv.until("menu shows the name", () -> header.getText().toString().equals("مریم احمدی"));
    }
}
