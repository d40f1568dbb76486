/*
 * The result arrives untyped as an Object, so each receiver casts it to what its source produces.
 */
package callbacks;

/**
 * Receives one result; ResultDispatcher hands it the result of its source when run.
 */
public interface Callback {
    void onResult(Object result);
}
