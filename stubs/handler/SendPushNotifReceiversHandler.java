// Stand-in for a PushPole SDK internal (the SDK is not served): the project's copy of its push code calls it; no screen reaches it.
package handler;

import command.CommandHandler;

/** Handler of the SEND_PUSH_NOTIF_RECEIVERS command (its work is not in the project). */
public final class SendPushNotifReceiversHandler implements CommandHandler {
}
