/*
 * Delegates to Kotlin's Intrinsics checks, which throw NullPointerException naming the parameter
 * or expression when value is null and otherwise return with no effect.
 */
package runtime;

/**
 * Kotlin's Intrinsics null checks, under the names the callers use.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** Intrinsics.checkNotNullParameter. */
    public static void checkParameterNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void checkValueNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
