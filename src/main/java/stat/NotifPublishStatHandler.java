package stat;

import command.CommandHandler;

/** Handler of the NOTIF_PUBLISH_STAT command (its work is not in the project). */
public final class NotifPublishStatHandler implements CommandHandler {
}
