/*
 * Runs the app as a device would, with Robolectric, against a local backend. It pumps the main
 * looper and starts each activity the current one asks for. It stops after four quiet seconds of
 * wall time, then dumps the visible text, the latest toast, the backend's SMS log and a PNG.
 */
package com.example.solrirex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import backend.Backend;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (see README): plays the Android host. It starts the backend stand-in, delivers the
 * sticky connectivity broadcast, launches the launcher activity Splash, follows each activity the app
 * starts, then prints what the screen shows and writes target/screen.png. A new install ends on the intro
 * pages (Menu_fragment); -Dphone=... makes it an install with a stored phone. Not part of the test
 * suite (run it with -Dtest=Launcher).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void start() throws Exception {
        Backend backend = Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        // An empty default means no phone is stored, which is a new install.
        String phone = System.getProperty("phone", "");
        if (!phone.isEmpty()) {
            // Both keys are set so that a later screen sees a stored login as well as a phone.
            TestEnv.prefs().edit().putString("phone", phone).putString("login", phone).commit();
        }
        // The broadcast is sticky, so receivers registered later still get it when they register.
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Activity current = Robolectric.buildActivity(Splash.class).setup().get();
        // The four-second deadline is pushed back each time a new activity starts, so the run ends
        // only after that long with no start.
        long quietUntil = System.currentTimeMillis() + 4000;
        while (System.currentTimeMillis() < quietUntil) {
            // Moves the looper clock ahead by 100 ms and runs the tasks that fall due, such as
            // delayed posts from Splash.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // getNextStartedActivity takes the intent off the queue, so each start is followed
            // once; intents with no component are skipped.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                // The previous activity is not finished, only replaced as the one being followed
                // and printed.
                current = Robolectric.buildActivity(c, next).setup().get();
                quietUntil = System.currentTimeMillis() + 4000;
            }
            // The real sleep gives network threads time to answer, because their replies arrive
            // outside the looper clock.
            Thread.sleep(50);
        }
        System.out.println("== Screen: " + current.getClass().getName());
        print(current.getWindow().getDecorView());
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("== Last toast: " + ShadowToast.getTextOfLatestToast());
        }
        for (String sms : backend.sms) {
            System.out.println("== SMS log: " + sms);
        }
        View root = current.getWindow().getDecorView();
        // Math.max keeps the size at least 1x1, because createBitmap rejects a zero width or
        // height on a window that was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The directory comes from -Dscreenshot.dir, with target as the default.
        File png = new File(System.getProperty("screenshot.dir", "target"), "screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Prints text depth-first, skipping any view that is not shown along with all its children.
     */
    private static void print(View v) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // An empty EditText prints its hint in brackets, or "[null]" when it has no hint.
            CharSequence text = t.getText().length() == 0 && v instanceof EditText ? "[" + t.getHint() + "]" : t.getText();
            if (text != null && text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                print(g.getChildAt(i));
            }
        }
    }
}
