/*
 * Singleton function object that maps a sequence to a new iterator from that sequence, for use
 * where a function value is expected.
 */
package app.sequence

public object IteratorReference : (Sequence<Any?>) -> Iterator<Any?> {
    override fun invoke(sequence: Sequence<Any?>): Iterator<Any?> {
        return sequence.iterator()
    }
}
