package notification;

import command.CommandHandler;

/** Handler of the NOTIFICATION command (its work is not in the project). */
public final class NotificationHandler implements CommandHandler {
}
