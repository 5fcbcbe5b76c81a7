package app.ads.internal;

import command.CommandHandler;

/** Handler of the FLOATING_DEVICE_DATA command (its work is not in the project). */
public final class FloatingDeviceDataHandler implements CommandHandler {
}
