package sentry;

import command.CommandHandler;

/** Handler of the CONFIG_USER_SENTRY command (its work is not in the project). */
public final class ConfigUserSentryHandler implements CommandHandler {
}
