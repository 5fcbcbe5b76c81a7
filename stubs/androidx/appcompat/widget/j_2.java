// Stand-in for a PushPole SDK internal (the SDK is not served): the project's copy of its push code calls it; no screen reaches it.
package androidx.appcompat.widget;

import command.CommandHandler;

/** Handler of the DELETE_GCM_TOKEN command (its work is not in the project; a push SDK class, whatever the package says). */
public final class j_2 implements CommandHandler {
}
