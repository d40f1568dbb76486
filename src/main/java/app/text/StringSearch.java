/*
 * Forwards to Kotlin's String equals with a case flag. Two nulls compare equal; one null against a
 * non-null does not.
 */
package app.text;

import kotlin.text.StringsKt;

/**
 * String comparison helper.
 */
public final class StringSearch {
    private StringSearch() {
    }

    /** Whether text equals other, ignoring case when ignoreCase is set. */
    public static boolean matchesText(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }
}
