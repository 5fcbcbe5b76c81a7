package constantdata;

import command.CommandHandler;

/** Handler of the CONSTANT_DEVICE_DATA command (its work is not in the project). */
public final class ConstantDeviceDataHandler implements CommandHandler {
}
