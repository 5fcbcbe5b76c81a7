package com.facebook.soloader;

import command.CommandHandler;

/** Handler of the SEND_PUSH_NOTIF_RECEIVERS command (its work is not in the project; a push SDK class, whatever the package says). */
public final class i_2 implements CommandHandler {
}
