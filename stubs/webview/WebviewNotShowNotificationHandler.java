// Stand-in for a PushPole SDK internal (the SDK is not served): the project's copy of its push code calls it; no screen reaches it.
package webview;

import command.CommandHandler;

/** Handler of the WEBVIEW_NOT_SHOW_NOTIFICATION command (its work is not in the project). */
public final class WebviewNotShowNotificationHandler implements CommandHandler {
}
