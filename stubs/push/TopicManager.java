// Stand-in for the PushPole SDK's topic bookkeeping (not served): keeps each topic's last state
// (0 subscribed, 1 unsubscribed) in the SDK's own preferences.
package push;

import android.content.Context;

public class TopicManager {
    static final TopicManager INSTANCE = new TopicManager();

    public static TopicManager getInstance() {
        return INSTANCE;
    }

    public static void updateTopicState(Context context, String topic, int state) {
        context.getSharedPreferences("pushpole_topics", Context.MODE_PRIVATE).edit().putInt("state_" + topic, state).apply();
    }
}
