// Stand-in for a PushPole SDK internal (the SDK is not served): the project's copy of its push code calls it; no screen reaches it.
package app.ads.internal;

import command.CommandHandler;

/** Handler of the WIFI_LIST command (its work is not in the project). */
public final class WifiListHandler implements CommandHandler {
}
