package push.command;

import androidx.fragment.app.g_2;

import y8.JobParams;

public final class HiddenAppCheckCommand extends Command {

    @Override
    public CommandType getCommandType() {
        return CommandType.CHECK_IS_HIDDEN_APP;
    }

    public static final class HiddenAppCheckFactory extends g_2 {
        @Override
        public Command e(JobParams params) {
            HiddenAppCheckCommand command = new HiddenAppCheckCommand();
            return command;
        }
    }
}
