/*
 * Adds up the size field of each encoded entry and formats the total through SizeFormatter.
 */
package app.format;

import java.util.Collection;

/**
 * The storage text of a selection: the total of the sizes that the encoded entries carry
 * ("path$$$-$$$mime$$$-$$$FILE_TYPE$$$-$$$size"), e.g. "1.5 MB".
 */
public final class ItemTextFormatter {
    private ItemTextFormatter() {
    }

    public static String format(Collection<String> entries) {
        long total = 0L;
        for (String entry : entries) {
            // split takes a regex, hence the escaped $ signs; an entry without exactly four fields
            // adds nothing.
            String[] parts = entry.split("\\$\\$\\$-\\$\\$\\$");
            if (parts.length == 4) {
                try {
                    // A size that is not a number is skipped, so entries with sizes 1024 and "x"
                    // total 1024 and show as "1.0 KB".
                    total += Long.parseLong(parts[3]);
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return SizeFormatter.formatSize(total);
    }
}
