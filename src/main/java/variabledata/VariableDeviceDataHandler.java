package variabledata;

import command.CommandHandler;

/** Handler of the VARIABLE_DEVICE_DATA command (its work is not in the project). */
public final class VariableDeviceDataHandler implements CommandHandler {
}
