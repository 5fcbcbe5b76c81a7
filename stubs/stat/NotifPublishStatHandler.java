// Stand-in for a PushPole SDK internal (the SDK is not served): the project's copy of its push code calls it; no screen reaches it.
package stat;

import command.CommandHandler;

/** Handler of the NOTIF_PUBLISH_STAT command (its work is not in the project). */
public final class NotifPublishStatHandler implements CommandHandler {
}
