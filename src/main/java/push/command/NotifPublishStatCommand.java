package push.command;

import command.CommandFactory;

import push.JobParams;

public final class NotifPublishStatCommand extends Command {

    @Override
    public CommandType getCommandType() {
        return CommandType.NOTIF_PUBLISH_STAT;
    }

    public static final class NotifPublishStatFactory extends CommandFactory {
        @Override
        public Command create(JobParams params) {
            NotifPublishStatCommand command = new NotifPublishStatCommand();
            return command;
        }
    }
}
