// Stand-in for a PushPole SDK internal (the SDK is not served): the project's copy of its push code calls it; no screen reaches it.
package app.ads.internal;

import android.content.Context;

import command.CommandHandler;
import push.EventListener;

/** Handler of the UPDATE_SUBSCRIPTIONS command: subscribes and unsubscribes the command's topics. */
public final class UpdateSubscriptionsHandler implements CommandHandler {
    @Override
    public EventListener getListener(Context context) {
        return new TopicSubscriptionHandler(context);
    }
}
