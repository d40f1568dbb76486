package fa;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's Intrinsics checks and a state precondition, as R8 merged them.
 */
public final class e_2 {
    private e_2() {
    }

    /** Intrinsics.checkNotNullParameter. */
    public static void h(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void g(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.areEqual. */
    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException. */
    public static void L(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Throws IllegalStateException with message unless expression holds. */
    public static void j(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
