/*
 * Formats a count as a plain decimal in the default locale, without grouping, so 1234 gives "1234"
 * in an English locale.
 */
package units;

import java.util.Locale;

/**
 * Counts shown in a progress label, e.g. "3" of "3/10".
 */
public final class ProgressFormatter {
    private ProgressFormatter() {
    }

    public static String format(int count) {
        return String.format(Locale.getDefault(), "%d", count);
    }
}
