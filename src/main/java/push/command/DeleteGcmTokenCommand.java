/*
 * Command for the token-deletion type; it holds no data of its own, and its factory ignores the
 * params and returns a new instance on each call.
 */
package push.command;

import command.CommandFactory;

import push.JobParams;

public final class DeleteGcmTokenCommand extends Command {

    @Override
    public CommandType getCommandType() {
        return CommandType.DELETE_GCM_TOKEN;
    }

    public static final class DeleteGcmTokenFactory extends CommandFactory {
        @Override
        public Command create(JobParams params) {
            DeleteGcmTokenCommand command = new DeleteGcmTokenCommand();
            return command;
        }
    }
}
