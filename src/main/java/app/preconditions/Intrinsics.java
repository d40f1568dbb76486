/*
 * Holds one static precondition check; the private constructor stops the class from being
 * instantiated.
 */
package app.preconditions;

/**
 * A state precondition, under the name the callers use.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** Throws IllegalStateException with message unless expression holds. */
    public static void checkState(boolean expression, String message) {
        // message is used only on failure; a true expression returns without any effect.
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
