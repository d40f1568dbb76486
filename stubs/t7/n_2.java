/** Stand-in for the event store's critical section (obfuscated name; Firebase datatransport internal, not served here). */
package t7;

public interface n_2<T> {
    T c();
}
