package cell;

import command.CommandHandler;

/** Handler of the MOBILE_CELL_INFO command (its work is not in the project). */
public final class MobileCellInfoHandler implements CommandHandler {
}
