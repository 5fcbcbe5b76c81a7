// Stand-in for a PushPole SDK internal (the SDK is not served): the project's copy of its push code calls it; no screen reaches it.
package push.command;

import command.CommandFactory;

import push.JobParams;

public final class SendPushNotifReceiversCommand extends Command {

    @Override
    public CommandType getCommandType() {
        return CommandType.SEND_PUSH_NOTIF_RECEIVERS;
    }

    public static final class SendPushNotifReceiversFactory extends CommandFactory {
        @Override
        public Command create(JobParams params) {
            return new SendPushNotifReceiversCommand();
        }
    }
}
