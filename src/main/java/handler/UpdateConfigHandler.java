package handler;

import command.CommandHandler;

/** Handler of the UPDATE_CONFIG command (its work is not in the project). */
public final class UpdateConfigHandler implements CommandHandler {
}
