package push.command;

import androidx.fragment.app.g_2;

import y8.JobParams;

public final class FloatingDeviceDataCommand extends Command {

    @Override
    public CommandType getCommandType() {
        return CommandType.FLOATING_DEVICE_DATA;
    }

    public static final class FloatingDeviceDataFactory extends g_2 {
        @Override
        public Command e(JobParams params) {
            FloatingDeviceDataCommand command = new FloatingDeviceDataCommand();
            return command;
        }
    }
}
