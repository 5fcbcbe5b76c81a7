/*
 * Exposes the United States locale as one shared static constant.
 */
package locale.util;

import java.util.Locale;

public final class Locales {
    public static final Locale usLocale = Locale.US;
}
