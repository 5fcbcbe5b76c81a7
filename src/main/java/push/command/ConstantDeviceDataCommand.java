package push.command;

import androidx.fragment.app.g_2;

import y8.JobParams;

public final class ConstantDeviceDataCommand extends Command {

    @Override
    public CommandType getCommandType() {
        return CommandType.CONSTANT_DEVICE_DATA;
    }

    public static final class ConstantDeviceDataFactory extends g_2 {
        @Override
        public Command e(JobParams params) {
            ConstantDeviceDataCommand command = new ConstantDeviceDataCommand();
            return command;
        }
    }
}
