/*
 * Splash test: a stored phone leads to the menu while online; with no active network the same
 * launch shows a toast and starts nothing. launch() is public and static, so other tests can reuse
 * it.
 */
package com.example.solrirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import com.example.solrirex.Menu.Menu_solrirex;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /** Android hands the sticky connectivity broadcast to Splash's receiver as it registers. */
    public static Splash launch() {
        // Sticky, so the receiver Splash registers during setup gets this broadcast at once.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Advances the main looper's clock by one second, so posts delayed by up to that long run
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return splash;
    }

    @Test
    public void storedPhoneOpensTheMenuAndOfflineShowsTheToast() {
        TestEnv.prefs().edit().putString("phone", "09120000001").commit();
        Splash splash = launch();
        assertEquals(Menu_solrirex.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the next launch's connectivity check fail.
        shadowOf(cm).setActiveNetworkInfo(null);
        Splash offline = launch();
        assertEquals("اتصال به اینترنت را چک کنید", ShadowToast.getTextOfLatestToast());
        // Offline, Splash must not move on to any screen.
        assertNull(shadowOf(offline).getNextStartedActivity());
    }
}
