// Stand-in for a PushPole SDK internal (the SDK is not served): the project's copy of its push code calls it; no screen reaches it.
package variabledata;

import command.CommandHandler;

/** Handler of the VARIABLE_DEVICE_DATA command (its work is not in the project). */
public final class VariableDeviceDataHandler implements CommandHandler {
}
