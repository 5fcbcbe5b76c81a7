/*
 * Command for the mobile-cell-info type with no extra fields; its factory ignores the params and
 * creates a new instance on each call.
 */
package push.command;

import command.CommandFactory;

import push.JobParams;

public final class MobileCellInfoCommand extends Command {

    @Override
    public CommandType getCommandType() {
        return CommandType.MOBILE_CELL_INFO;
    }

    public static final class MobileCellInfoFactory extends CommandFactory {
        @Override
        public Command create(JobParams params) {
            MobileCellInfoCommand command = new MobileCellInfoCommand();
            return command;
        }
    }
}
