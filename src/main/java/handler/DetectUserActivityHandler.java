package handler;

import command.CommandHandler;

/** Handler of the DETECT_USER_ACTIVITY command (its work is not in the project). */
public final class DetectUserActivityHandler implements CommandHandler {
}
