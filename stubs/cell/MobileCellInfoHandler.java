// Stand-in for a PushPole SDK internal (the SDK is not served): the project's copy of its push code calls it; no screen reaches it.
package cell;

import command.CommandHandler;

/** Handler of the MOBILE_CELL_INFO command (its work is not in the project). */
public final class MobileCellInfoHandler implements CommandHandler {
}
