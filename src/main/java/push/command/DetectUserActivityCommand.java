package push.command;

import androidx.fragment.app.g_2;

import y8.JobParams;

public final class DetectUserActivityCommand extends Command {

    @Override
    public CommandType getCommandType() {
        return CommandType.DETECT_USER_ACTIVITY;
    }

    public static final class DetectUserActivityFactory extends g_2 {
        @Override
        public Command e(JobParams params) {
            DetectUserActivityCommand command = new DetectUserActivityCommand();
            return command;
        }
    }
}
