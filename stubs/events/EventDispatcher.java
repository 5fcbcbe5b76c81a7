// Stand-in for the PushPole SDK's event dispatcher (not served): sends the event as a broadcast
// inside the app, with the pack's values as string extras.
package events;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

import push.JobParams;

public class EventDispatcher {
    final Context context;

    EventDispatcher(Context context) {
        this.context = context;
    }

    public static EventDispatcher getInstance(Context context) {
        return new EventDispatcher(context.getApplicationContext());
    }

    public void sendEvent(String event, JobParams params) {
        Intent intent = new Intent(event).setPackage(context.getPackageName());
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            intent.putExtra(entry.getKey(), String.valueOf(entry.getValue()));
        }
        context.sendBroadcast(intent);
    }
}
