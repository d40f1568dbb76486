/*
 * Hands the search to Kotlin's CharSequence.contains; an empty other is found in any text, and
 * null arguments fail Kotlin's non-null parameter checks.
 */
package text;

import kotlin.text.StringsKt;

/**
 * Substring search helper.
 */
public final class StringSearch {
    private StringSearch() {
    }

    /** Whether text contains other, ignoring case when ignoreCase is set. */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
