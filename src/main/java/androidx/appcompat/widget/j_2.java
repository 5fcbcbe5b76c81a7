package androidx.appcompat.widget;

import command.CommandHandler;

/** Handler of the DELETE_GCM_TOKEN command (its work is not in the project; a push SDK class, whatever the package says). */
public final class j_2 implements CommandHandler {
}
