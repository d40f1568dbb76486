/*
 * Callback for a deferred value: it receives the provider once one exists.
 */
package app.inject;

/** Told once the deferred value's provider is set. */
public interface Listener {
    void onProvided(ValueProvider provider);
}
