/*
 * Steps an unsigned int from first toward last, yielding last exactly once, or nothing when step
 * points away from last.
 */
package range

@SinceKotlin("1.3")
class UIntRangeIterator(first: UInt, last: UInt, step: Int) : Iterator<UInt> {
    private val finalElement = last
    private var hasNextElement = if (step > 0) first <= last else first >= last
    /**
     * A negative step becomes its two's-complement value, so adding it wraps around; for example,
     * -2 adds 4294967294, which moves down by 2.
     */
    private val step = step.toUInt()
    /**
     * For an empty range, next starts at finalElement, so the first next() call throws.
     */
    private var next = if (hasNextElement) first else finalElement

    override fun hasNext(): Boolean = hasNextElement

    override fun next(): UInt {
        val value = next
        // Iteration ends only when next equals last exactly, so last must be reachable from first
        // in whole steps.
        if (value == finalElement) {
            if (!hasNextElement) throw NoSuchElementException()
            hasNextElement = false
        } else {
            next += step
        }
        return value
    }
}
