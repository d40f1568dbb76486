/*
 * Supplies one value on demand through get, typed only as Object.
 */
package app.inject;

/** A source of one value, fetched when asked (Firebase components' provider shape). */
public interface ValueProvider {
    Object get();
}
