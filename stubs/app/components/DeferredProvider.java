/** Stand-in for Firebase Components' OptionalProvider (not served): a provider filled in later, once. */
package app.components;

import app.inject.Listener;
import app.inject.ValueProvider;

public final class DeferredProvider {
    public static final ValueProvider UNSET = () -> null;

    public Listener delegate;
    public ValueProvider provided = UNSET;
}
