package com.example.solrirex;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfraTest {
    @Test
    public void reaches() {
        TestEnv.backend();
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<String> got = new AtomicReference<>();
        Volley.newRequestQueue(a).add(new StringRequest(0, "https://server.example/solrirex/none.php", got::set, e -> got.set("err " + e.networkResponse.statusCode)));
        TestEnv.until("reply", () -> got.get() != null);
        assertEquals("err 404", got.get());
        System.out.println(a.getString(R.string.app_name));
    }
}
