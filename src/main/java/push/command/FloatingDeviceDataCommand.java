/*
 * Command for the floating-device-data type with no fields of its own, so its factory ignores the
 * params and returns a new instance on each call.
 */
package push.command;

import command.CommandFactory;

import push.JobParams;

public final class FloatingDeviceDataCommand extends Command {

    @Override
    public CommandType getCommandType() {
        return CommandType.FLOATING_DEVICE_DATA;
    }

    public static final class FloatingDeviceDataFactory extends CommandFactory {
        @Override
        public Command create(JobParams params) {
            FloatingDeviceDataCommand command = new FloatingDeviceDataCommand();
            return command;
        }
    }
}
