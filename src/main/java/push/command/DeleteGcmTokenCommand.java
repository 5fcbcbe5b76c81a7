package push.command;

import androidx.fragment.app.g_2;

import y8.JobParams;

public final class DeleteGcmTokenCommand extends Command {

    @Override
    public CommandType getCommandType() {
        return CommandType.DELETE_GCM_TOKEN;
    }

    public static final class DeleteGcmTokenFactory extends g_2 {
        @Override
        public Command e(JobParams params) {
            DeleteGcmTokenCommand command = new DeleteGcmTokenCommand();
            return command;
        }
    }
}
