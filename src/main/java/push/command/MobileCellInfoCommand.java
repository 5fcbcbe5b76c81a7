package push.command;

import androidx.fragment.app.g_2;

import y8.JobParams;

public final class MobileCellInfoCommand extends Command {

    @Override
    public CommandType getCommandType() {
        return CommandType.MOBILE_CELL_INFO;
    }

    public static final class MobileCellInfoFactory extends g_2 {
        @Override
        public Command e(JobParams params) {
            MobileCellInfoCommand command = new MobileCellInfoCommand();
            return command;
        }
    }
}
