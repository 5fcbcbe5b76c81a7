package push.command;

import androidx.fragment.app.g_2;

import com.pushpole.sdk.Constants;

import y8.JobParams;

public final class ConnectivityInfoCommand extends Command {

    public int networkType;

    @Override
    public CommandType getCommandType() {
        return CommandType.CONNECTIVITY_INFO;
    }

    public static final class ConnectivityInfoFactory extends g_2 {
        @Override
        public Command e(JobParams params) {
            ConnectivityInfoCommand command = new ConnectivityInfoCommand();
            command.networkType = params.getInt(Constants.a(""), 0);
            return command;
        }
    }
}
