// Stand-in for the PushPole SDK's topic subscriber (not served): there is no push server, so it keeps
// the device's subscribed topics in the SDK's own preferences.
package push;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;


public class TopicStore {
    final SharedPreferences prefs;

    public TopicStore(Context context) {
        prefs = context.getSharedPreferences("pushpole_topics", Context.MODE_PRIVATE);
    }

    public void subscribe(String topic) throws IOException, TopicException {
        update(topic, true);
    }

    public void unsubscribe(String topic) throws IOException, TopicException {
        update(topic, false);
    }

    void update(String topic, boolean subscribed) throws TopicException {
        if (topic == null || topic.isEmpty()) {
            throw new TopicException("Empty topic name");
        }
        Set<String> topics = new HashSet<>(prefs.getStringSet("subscribed", new HashSet<>()));
        if (subscribed ? topics.add(topic) : topics.remove(topic)) {
            prefs.edit().putStringSet("subscribed", topics).apply();
        }
    }
}
