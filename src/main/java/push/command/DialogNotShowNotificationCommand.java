package push.command;

import androidx.fragment.app.g_2;

import y8.JobParams;

public final class DialogNotShowNotificationCommand extends ParamsCommand {

    public JobParams params;

    @Override
    public CommandType getCommandType() {
        return CommandType.DIALOG_NOT_SHOW_NOTIFICATION;
    }

    public static final class DialogNotShowNotificationFactory extends g_2 {
        @Override
        public Command e(JobParams params) {
            DialogNotShowNotificationCommand command = new DialogNotShowNotificationCommand();
            h(command, params);
            command.params = new JobParams(params);
            return command;
        }
    }
}
