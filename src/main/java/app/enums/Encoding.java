/*
 * Turns a stored value back into an ordinal by subtracting one, so a stored 1 gives ordinal 0.
 */
package app.enums;

/**
 * R8's helper for an unboxed enum (the picker's file type, stored as ordinal + 1): gives back the
 * ordinal of a stored value.
 */
public final class Encoding {
    public static int ordinal(int value) {
        return value - 1;
    }
}
