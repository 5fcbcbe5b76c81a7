package hidden;

import command.CommandHandler;

/** Handler of the CHECK_IS_HIDDEN_APP command (its work is not in the project). */
public final class HiddenAppCheckHandler implements CommandHandler {
}
