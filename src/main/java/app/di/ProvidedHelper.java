/*
 * An empty object with no state, only a public no-argument constructor.
 */
package app.di;

/**
 * The helper a {@link Provider} creates; it holds no state.
 */
public final class ProvidedHelper {
    public ProvidedHelper() {
    }
}
