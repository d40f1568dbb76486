/*
 * Static facade over app.format.SizeFormatter.formatSize that passes the byte count through
 * unchanged.
 */
package formatting;

/**
 * Human-readable byte sizes (see app.format.SizeFormatter).
 */
public final class SizeFormatter {
    private SizeFormatter() {
    }

    public static String format(long size) {
        return app.format.SizeFormatter.formatSize(size);
    }
}
