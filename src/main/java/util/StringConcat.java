/*
 * Appends the string form of second to first; a null second gives "null".
 */
package util;

/**
 * String concatenation as the compiler emitted it.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, Object second) {
        return first + second;
    }
}
