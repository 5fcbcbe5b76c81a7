package com.example.solrirex;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import com.example.solrirex.Login.Code_vrify;
import java.lang.reflect.Method;
import org.robolectric.TestLifecycleApplication;

/** The tests' application (robolectric.properties): after each test, lets the replies its screens still wait for land. */
public class TestApp extends Application implements TestLifecycleApplication {
    @Override
    public void beforeTest(Method method) {
        Code_vrify.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        TestEnv.settle();
        // Each Code_vrify's countdown thread posts to this handler every second until 0:0 or the screen's destroy, which
        // tests don't reach; between tests its posts would lay out a finished test's views with no application: they go
        // to a looper that has quit.
        HandlerThread gone = new HandlerThread("after-test");
        gone.start();
        Looper quit = gone.getLooper();
        gone.quit();
        Code_vrify.handler = new Handler(quit);
    }
}
