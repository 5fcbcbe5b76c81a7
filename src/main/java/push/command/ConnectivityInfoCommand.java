/*
 * Command for the connectivity-info type, carrying one network type number read from the incoming
 * params.
 */
package push.command;

import command.CommandFactory;

import com.pushpole.sdk.Constants;

import push.JobParams;

public final class ConnectivityInfoCommand extends Command {

    public int networkType;

    @Override
    public CommandType getCommandType() {
        return CommandType.CONNECTIVITY_INFO;
    }

    public static final class ConnectivityInfoFactory extends CommandFactory {
        @Override
        public Command create(JobParams params) {
            ConnectivityInfoCommand command = new ConnectivityInfoCommand();
            // A missing key gives 0, so a zero networkType cannot be told apart from an absent
            // one.
            command.networkType = params.getInt(Constants.a(""), 0);
            return command;
        }
    }
}
