// Stand-in for a PushPole SDK internal (the SDK is not served): the project's copy of its push code calls it; no screen reaches it.
package sentry;

import command.CommandHandler;

/** Handler of the CONFIG_USER_SENTRY command (its work is not in the project). */
public final class ConfigUserSentryHandler implements CommandHandler {
}
