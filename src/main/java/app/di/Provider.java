package app.di;

/**
 * A factory of helpers that is told when it is no longer used.
 */
public interface Provider {
    /** A new helper. */
    Object createHelper();

    /** Releases what the factory holds. */
    void reset();
}
