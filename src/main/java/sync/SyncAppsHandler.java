package sync;

import command.CommandHandler;

/** Handler of the SYNC_APPS command (its work is not in the project). */
public final class SyncAppsHandler implements CommandHandler {
}
