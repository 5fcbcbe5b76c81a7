// Stand-in for a PushPole SDK internal (the SDK is not served): the project's copy of its push code calls it; no screen reaches it.
package handler;

import command.CommandHandler;

/** Handler of the DELETE_GCM_TOKEN command (its work is not in the project). */
public final class DeleteGcmTokenHandler implements CommandHandler {
}
