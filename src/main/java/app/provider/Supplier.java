/*
 * Returns a value on demand through one untyped accessor.
 */
package app.provider;

public interface Supplier {
    Object value();
}
