package handler;

import command.CommandHandler;

/** Handler of the NOTIF_ON_OFF_CMD command (its work is not in the project). */
public final class NotifOnOffHandler implements CommandHandler {
}
