package handler;

import command.CommandHandler;

/** Handler of the DIALOG_NOT_SHOW_NOTIFICATION command (its work is not in the project). */
public final class DialogNotShowNotificationHandler implements CommandHandler {
}
