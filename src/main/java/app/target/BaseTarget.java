/*
 * Base Target whose onDestroy does nothing; subclasses supply the rest.
 */
package app.target;

public abstract class BaseTarget implements Target {
    @Override
    public final void onDestroy() {
        // Do nothing.
    }}
