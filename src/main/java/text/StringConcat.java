/*
 * Joins three strings in order; a null part appears as "null", so concat("a", null, "b") gives
 * "anullb".
 */
package text;

/**
 * String concatenation as the compiler emitted it.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
