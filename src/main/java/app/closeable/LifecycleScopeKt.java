/*
 * Non-instantiable static holder whose only method passes the resource and the optional cause
 * straight on to another helper.
 */
package app.closeable;

import java.io.Closeable;

/**
 * Closing a resource at the end of a use block, under the name the callers use.
 */
public final class LifecycleScopeKt {
    private LifecycleScopeKt() {
    }

    /** Closes resource; a close failure is added to cause when there is one. */
    public static void closeFinally(Closeable resource, Throwable cause) {
        if_.l0_2.o(resource, cause);
    }
}
