/*
 * Adapts a function to kotlin.Lazy, but getValue runs the function again on every call instead of
 * caching its result.
 */
package app.graphics.path;

import kotlin.Lazy;

public final class FunctionLazy implements Lazy {
    public final kotlin.jvm.functions.Function0 initializer;

    public FunctionLazy(kotlin.jvm.functions.Function0 completionCallback) {
        this.initializer = completionCallback;
    }

    @Override // kotlin.Lazy
    public final Object getValue() {
        return this.initializer.invoke();
    }

    @Override // kotlin.Lazy
    public final boolean isInitialized() {
        // Always reports true, even before getValue has run.
        return true;
    }
}
