/*
 * Exposes one result, typed as Object, for a dispatcher to fetch when it runs.
 */
package app.di;

/**
 * Holds a result that ResultDispatcher reads when it runs.
 */
public interface ResultSource {
    Object getResult();
}
