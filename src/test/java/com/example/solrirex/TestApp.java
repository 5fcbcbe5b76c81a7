package com.example.solrirex;

import android.app.Application;
import java.lang.reflect.Method;
import org.robolectric.TestLifecycleApplication;

/** The tests' application (robolectric.properties): after each test, lets the replies its screens still wait for land. */
public class TestApp extends Application implements TestLifecycleApplication {
    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        TestEnv.settle();
    }
}
