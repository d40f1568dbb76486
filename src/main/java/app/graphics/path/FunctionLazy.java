package app.graphics.path;

import callbacks.CompletionCallback;
import core.Lazy;

public final class FunctionLazy implements Lazy {
    public final CompletionCallback initializer;

    public FunctionLazy(CompletionCallback completionCallback) {
        this.initializer = completionCallback;
    }

    @Override // core.Lazy
    public final Object getValue() {
        // Runs the initializer on every call; nothing is cached.
        return this.initializer.invoke();
    }

    @Override // core.Lazy
    public final boolean isInitialized() {
        // Reports true whether or not getValue has ever run.
        return true;
    }
}
