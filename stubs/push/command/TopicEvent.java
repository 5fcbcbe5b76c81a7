// Stand-in for a PushPole SDK internal (the SDK is not served): the project's copy of its push code calls it; no screen reaches it.
package push.command;

import command.CommandFactory;

import java.util.ArrayList;
import java.util.List;

import push.Topic;
import push.JobParams;

/** The update-subscriptions command: topics to subscribe to and to unsubscribe from. */
public final class TopicEvent extends Command {
    public List<Topic> subscribeTopics = new ArrayList<>();
    public List<Topic> unsubscribeTopics = new ArrayList<>();

    @Override
    public CommandType getCommandType() {
        return CommandType.UPDATE_SUBSCRIPTIONS;
    }

    public static final class UpdateSubscriptionsFactory extends CommandFactory {
        @Override
        public Command create(JobParams params) {
            return new TopicEvent();
        }
    }
}
