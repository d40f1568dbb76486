/*
 * Picks the largest power-of-1024 unit that does not exceed the size and prints the scaled value
 * with one decimal in the default locale.
 */
package app.format;

import java.util.Locale;

/**
 * Human-readable byte sizes: one decimal and a unit, e.g. 1572864 gives "1.5 MB".
 */
public final class SizeFormatter {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private SizeFormatter() {
    }

    public static String formatSize(long size) {
        if (size <= 0) {
            return "0 B";
        }
        // The unit index is the base-1024 logarithm cut down to a whole number: 2048 gives 1.1, so
        // index 1, and 2048 / 1024 prints "2.0 KB".
        int digitGroups = (int) (Math.log10((double) size) / Math.log10(1024.0));
        double sizeInUnit = size / Math.pow(1024.0, digitGroups);
        return String.format(Locale.getDefault(), "%.1f", sizeInUnit) + " " + UNITS[digitGroups];
    }
}
