/** Stand-in for kotlinx.serialization.json's string quoting (not on the class path): appends value as a quoted JSON string. */
package uf;

/**
 * Only quotes and backslashes are escaped here, while kotlinx.serialization also escapes control
 * characters.
 */
public final class h0_2 {
    private h0_2() {
    }

    public static void a(StringBuilder builder, String value) {
        builder.append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '"' || c == '\\') {
                builder.append('\\');
            }
            builder.append(c);
        }
        builder.append('"');
    }
}
