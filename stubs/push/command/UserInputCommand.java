// Stand-in for a PushPole SDK internal (the SDK is not served): the project's copy of its push code calls it; no screen reaches it.
package push.command;

import command.CommandFactory;

import push.JobParams;

public final class UserInputCommand extends Command {

    @Override
    public CommandType getCommandType() {
        return CommandType.USER_INPUT;
    }

    public static final class UserInputFactory extends CommandFactory {
        @Override
        public Command create(JobParams params) {
            return new UserInputCommand();
        }
    }
}
