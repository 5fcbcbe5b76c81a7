package format;

import command.CommandHandler;

/** Handler of the USER_INPUT command (its work is not in the project; a push SDK class, whatever the package says). */
public final class DateFormats implements CommandHandler {
}
