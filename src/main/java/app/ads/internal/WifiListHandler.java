package app.ads.internal;

import command.CommandHandler;

/** Handler of the WIFI_LIST command (its work is not in the project). */
public final class WifiListHandler implements CommandHandler {
}
