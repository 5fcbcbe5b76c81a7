// Stand-in for a PushPole SDK internal (the SDK is not served): the project's copy of its push code calls it; no screen reaches it.
package notification;

import command.CommandHandler;

/** Handler of the NOTIFICATION command (its work is not in the project). */
public final class NotificationHandler implements CommandHandler {
}
