// Stand-in for a PushPole SDK internal (the SDK is not served): the project's copy of its push code calls it; no screen reaches it.
package sync;

import command.CommandHandler;

/** Handler of the SYNC_APPS command (its work is not in the project). */
public final class SyncAppsHandler implements CommandHandler {
}
