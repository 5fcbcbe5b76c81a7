// Stand-in for a PushPole SDK internal (the SDK is not served): the project's copy of its push code calls it; no screen reaches it.
package push.command;

import androidx.fragment.app.g_2;

import y8.JobParams;

public final class NotificationCommand extends Command {

    @Override
    public CommandType getCommandType() {
        return CommandType.NOTIFICATION;
    }

    public static final class NotificationFactory extends g_2 {
        @Override
        public Command e(JobParams params) {
            return new NotificationCommand();
        }
    }
}
