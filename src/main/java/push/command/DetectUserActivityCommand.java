/*
 * Command for the user-activity type with no extra fields; its factory disregards the incoming
 * params and builds a fresh instance on every call.
 */
package push.command;

import command.CommandFactory;

import push.JobParams;

public final class DetectUserActivityCommand extends Command {

    @Override
    public CommandType getCommandType() {
        return CommandType.DETECT_USER_ACTIVITY;
    }

    public static final class DetectUserActivityFactory extends CommandFactory {
        @Override
        public Command create(JobParams params) {
            DetectUserActivityCommand command = new DetectUserActivityCommand();
            return command;
        }
    }
}
