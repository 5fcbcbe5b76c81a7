package com.example.solrirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import backend.Backend;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the job tests share: the backend stand-in, the app's preferences, and waiting for replies. */
public final class TestEnv {
    private TestEnv() {
    }

    /** The backend stand-in, started once and reseeded for each test. */
    public static Backend backend() {
        try {
            Backend b = Backend.start();
            b.reset();
            return b;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The preferences file that every screen uses (its name is blank in the code). */
    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("", Context.MODE_PRIVATE);
    }

    /** Runs the main looper until the backend stand-in has been idle for 300 ms (no new request, none being answered)
     *  and the looper has nothing left to run now, so no reply lands after a test. */
    public static void settle() {
        Backend backend;
        try {
            backend = Backend.start();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        List<String> served = backend.served;
        int[] seen = {-1};
        long[] quietSince = {0};
        until("the replies to land", () -> {
            long now = System.currentTimeMillis();
            if (served.size() != seen[0] || backend.answering.get() > 0) {
                seen[0] = served.size();
                quietSince[0] = now;
            }
            return now - quietSince[0] > 300 && shadowOf(Looper.getMainLooper()).isIdle();
        });
    }

    /** Starts the screen that a opened last, with the intent it was given, after checking that it is that screen. */
    public static <T extends Activity> T follow(Activity a, Class<T> screen) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads), or fails after 10 s. */
    public static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
