/*
 * Command for the dialog type that keeps the whole incoming params set in addition to the fields
 * that fillFields assigns.
 */
package push.command;

import command.CommandFactory;

import push.JobParams;

public final class DialogNotShowNotificationCommand extends ParamsCommand {

    public JobParams params;

    @Override
    public CommandType getCommandType() {
        return CommandType.DIALOG_NOT_SHOW_NOTIFICATION;
    }

    public static final class DialogNotShowNotificationFactory extends CommandFactory {
        @Override
        public Command create(JobParams params) {
            DialogNotShowNotificationCommand command = new DialogNotShowNotificationCommand();
            // fillFields runs first on the raw params; the stored JobParams is then a separate
            // instance built from them.
            fillFields(command, params);
            command.params = new JobParams(params);
            return command;
        }
    }
}
