// Stand-in for a PushPole SDK internal (the SDK is not served): the project's copy of its push code calls it; no screen reaches it.
package format;

import command.CommandHandler;

/** Handler of the USER_INPUT command (its work is not in the project; a push SDK class, whatever the package says). */
public final class DateFormats implements CommandHandler {
}
