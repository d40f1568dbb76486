/*
 * Formats with the default locale after fitting the argument array to count entries.
 */
package text;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's String.format(format, *args) as a static helper: formats the first count args. */
public final class Formats {
    private Formats() {
    }

    /** Fails with message (the Kotlin expression) if the result is null. */
    public static String format(Object[] args, int count, String format, String message) {
        // Arrays.copyOf truncates or pads with nulls, so args {1, 2, 3} with count 2 and "%d/%d"
        // give "1/2"; a negative count throws.
        String result = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(result, message);
        return result;
    }
}
