package app.sequence

/**
 * Function object that hands back the source's own iterator.
 */
public object IteratorReference : (SequenceSource) -> Iterator<Any?> {
    override fun invoke(sequence: SequenceSource): Iterator<Any?> {
        return sequence.iterator()
    }
}
