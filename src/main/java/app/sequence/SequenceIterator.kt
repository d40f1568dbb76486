/*
 * Iterator over a GeneratorSequence that calls its initial-value callback once. It then feeds each
 * returned value back into getNextValue until a call returns null. The state field encodes four
 * cases: -2 not started, -1 value taken and successor not yet computed, 0 finished, and 1 value
 * ready.
 */
package app.sequence

class SequenceIterator<T : Any>(
    private val sequence: GeneratorSequence<T>,
) : Iterator<T> {
    private var state = -2
    private var current: T? = null

    private fun computeNext() {
        state = if (state == -2) {
            val callback = sequence.getInitialValue
            val res = callback()
            current = res
            if (res == null) 0 else 1
        } else {
            // current is non-null here, because state -1 is only set after next returned a value
            // while state was 1.
            val res = sequence.getNextValue(current!!)
            current = res
            if (res == null) 0 else 1
        }
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            computeNext()
        }
        return state == 1
    }

    override fun next(): T {
        if (state < 0) {
            computeNext()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }
        val result = this.current as T
        // Resetting to -1 makes the next hasNext or next compute the successor lazily; hasNext
        // alone never advances past a ready value.
        state = -1
        return result
    }
}
