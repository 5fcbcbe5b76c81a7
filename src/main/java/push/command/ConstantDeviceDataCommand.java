/*
 * Command for the constant-device-data type with no fields beyond the base class, so its factory
 * ignores the params and returns a fresh instance on each call.
 */
package push.command;

import command.CommandFactory;

import push.JobParams;

public final class ConstantDeviceDataCommand extends Command {

    @Override
    public CommandType getCommandType() {
        return CommandType.CONSTANT_DEVICE_DATA;
    }

    public static final class ConstantDeviceDataFactory extends CommandFactory {
        @Override
        public Command create(JobParams params) {
            ConstantDeviceDataCommand command = new ConstantDeviceDataCommand();
            return command;
        }
    }
}
