/*
 * Subscribes and unsubscribes topics from a command through a TopicStore and records each topic's
 * state with TopicManager. Topics that fail with an IOException are passed to a scheduled
 * TopicSubscribeJob for retry. It also writes a byte body as JSON params. The single context field
 * is cast to byte[] by writeJson but to an Android Context by the other methods, so an instance
 * suits only the calls matching what it was built with.
 */
package app.ads.internal;

import android.content.Context;
import android.util.JsonWriter;

import com.google.android.gms.common.util.Base64Utils;
import com.google.android.gms.internal.ads.zzamu;
import com.pushpole.sdk.Constants;

import push.TopicException;
import push.EventListener;
import push.command.Command;
import push.command.TopicEvent;
import push.Topic;
import push.TopicManager;
import push.TopicStore;
import logging.LogField;
import logging.Logger;
import push.JobScheduler;
import push.TopicSubscribeJob;
import push.JobParams;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class TopicSubscriptionHandler implements JsonSerializable, EventListener {

    public Object context;

    public TopicSubscriptionHandler(Object context) {
        this.context = context;
    }

    /**
     * Joins topic names with ';' and no trailing separator, e.g. topics "a", "b", "c" give
     * "a;b;c"; an empty list gives an empty string.
     */
    public static String joinTopics(List<Topic> topics) {
        StringBuilder topic = new StringBuilder();
        for(int i = 0;i < topics.size();i++) {
            Topic tmp = topics.get(i);
            if(i != 0) topic.append(';');
            topic.append(tmp.name);
        }
        return topic.toString();
    }

    /**
     * Writes a "params" object holding either the Base64 body or its digest, followed by the raw
     * byte length in both cases.
     */
    @Override public final void writeJson(JsonWriter writer) throws IOException {
        final byte[] array = (byte[]) context;
        final int bodyLength = array.length;
        final String bodyString = Base64Utils.encode(array);
        writer.name("params").beginObject();
        // The limit is on the raw byte count, not the encoded length: 9999 bytes are sent inline,
        // while 10000 bytes take the digest path; if zzamu.k returns null, neither field is
        // written.
        if (bodyLength < 10000) {writer.name("body").value(bodyString);} else { // A large body is sent as its digest instead.
            final String bodyDigest = zzamu.k(bodyString);
            if (bodyDigest != null)
                writer.name("bodydigest").value(bodyDigest);
        }
        writer.name("bodylength").value(bodyLength);
        writer.endObject();
    }

    @Override
    public final void handleEvent(Command command) {
        TopicEvent cmd = (TopicEvent) command;
        // Subscriptions are processed before unsubscriptions; each call returns only the topics
        // that hit an IOException.
        List<Topic> subscribeFailed = updateTopics(Constants.a(""), cmd.subscribeTopics);
        List<Topic> unsubscribeFailed = updateTopics(Constants.a(""),cmd.unsubscribeTopics);

        /* Schedule tasks for failed topic events */
        if (subscribeFailed.size() > 0 ) {
            Logger.warn("Subscribing topics failed, scheduling task");
            JobParams params =  new JobParams();
            params.put(Constants.a(""), Constants.a("") + "");
            params.put(Constants.a(""), joinTopics(subscribeFailed));
            // One job carries all failed topics in a single ';'-joined parameter, so a single
            // retry covers them together.
            JobScheduler.getInstance((Context) context).schedule(TopicSubscribeJob.class,params,null);
        }

        if (unsubscribeFailed.size() > 0) {
            Logger.warn("Unsubscribing topics failed, scheduling task");
            JobParams params =  new JobParams();
            params.put(Constants.a(""), Constants.a(""));
            params.put(Constants.a(""), joinTopics(unsubscribeFailed));
            JobScheduler.getInstance((Context) context).schedule(TopicSubscribeJob.class,params,null);
        }
    }

    /**
     * subscribe/unsubscribe to given topics
     */
    public final List<Topic> updateTopics(String action, List<Topic> topics) {
        TopicStore store = new TopicStore((Context) context);
        /* keep track of failed topic events */
        List<Topic> failed = new ArrayList<Topic>();
        for(Topic topic : topics ) {
            try {
                // The action string is compared against keys from Constants to choose subscribe or
                // unsubscribe; a value matching neither leaves the topic untouched and not counted
                // as failed.
                if (action.equals(Constants.a(""))) {
                    Logger.info("Subscribing to topic", new LogField("Topic", topic.name));
                    store.subscribe(topic.name);
                    TopicManager.getInstance();
                    // State is updated only after the store call returns, so a topic whose store
                    // call throws keeps its old state.
                    TopicManager.updateTopicState((Context) context, topic.name, 0);
                } else if (action.equals(Constants.a(""))) {
                    Logger.info("Unsubscribing from topic", new LogField("Topic", topic.name));
                    store.unsubscribe(topic.name);
                    TopicManager.getInstance();
                    TopicManager.updateTopicState((Context) context, topic.name, 1);
                }
            } catch (IOException ex) {
                Logger.error("Topic subscription/unsubscription failed - " + ex.getLocalizedMessage(), new LogField("Topic", topic.name));
                failed.add(topic);
            } catch (IllegalArgumentException ex) {
                // Argument and topic errors are logged but not added to failed, so no retry job is
                // scheduled for them.
                Logger.error("Error subscribing/unsubscribing to topic - " + ex.getLocalizedMessage(), new LogField("Error", ex.getMessage()));
            } catch (TopicException ex) {
                Logger.error("Error subscribing/unsubscribing to topic - " + ex.getLocalizedMessage(), new LogField("Error", ex.getMessage()));
            }
        }
        return failed;
    }
}
