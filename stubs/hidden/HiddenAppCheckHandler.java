// Stand-in for a PushPole SDK internal (the SDK is not served): the project's copy of its push code calls it; no screen reaches it.
package hidden;

import command.CommandHandler;

/** Handler of the CHECK_IS_HIDDEN_APP command (its work is not in the project). */
public final class HiddenAppCheckHandler implements CommandHandler {
}
