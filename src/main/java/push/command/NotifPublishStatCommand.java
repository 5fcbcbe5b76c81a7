package push.command;

import androidx.fragment.app.g_2;

import y8.JobParams;

public final class NotifPublishStatCommand extends Command {

    @Override
    public CommandType getCommandType() {
        return CommandType.NOTIF_PUBLISH_STAT;
    }

    public static final class NotifPublishStatFactory extends g_2 {
        @Override
        public Command e(JobParams params) {
            NotifPublishStatCommand command = new NotifPublishStatCommand();
            return command;
        }
    }
}
