/*
 * Command for the hidden-app check; it holds no data of its own, and its factory returns a fresh
 * instance without reading the params.
 */
package push.command;

import command.CommandFactory;

import push.JobParams;

public final class HiddenAppCheckCommand extends Command {

    @Override
    public CommandType getCommandType() {
        return CommandType.CHECK_IS_HIDDEN_APP;
    }

    public static final class HiddenAppCheckFactory extends CommandFactory {
        @Override
        public Command create(JobParams params) {
            HiddenAppCheckCommand command = new HiddenAppCheckCommand();
            return command;
        }
    }
}
