package handler;

import command.CommandHandler;

/** Handler of the CONNECTIVITY_INFO command (its work is not in the project). */
public final class ConnectivityInfoHandler implements CommandHandler {
}
