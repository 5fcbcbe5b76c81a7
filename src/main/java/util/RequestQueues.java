package util;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/** The application's one Volley queue: its dispatcher threads start once and serve every screen's requests. */
public final class RequestQueues {
    private static Context owner;
    private static RequestQueue queue;

    private RequestQueues() {
    }

    public static synchronized RequestQueue of(Context context) {
        Context app = context.getApplicationContext();
        if (queue == null || owner != app) {
            if (queue != null) {
                queue.stop();
            }
            queue = Volley.newRequestQueue(app);
            owner = app;
        }
        return queue;
    }
}
