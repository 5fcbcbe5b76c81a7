package webview;

import command.CommandHandler;

/** Handler of the WEBVIEW_NOT_SHOW_NOTIFICATION command (its work is not in the project). */
public final class WebviewNotShowNotificationHandler implements CommandHandler {
}
