package distinct

/**
 * Keys are kept for the iterator's lifetime, so memory grows with the number of distinct keys.
 */
class DistinctIterator<T, K>(
    private val source: Iterator<T>,
    private val keySelector: (T) -> K,
) : AbstractIterator<T>() {

    // The set of all known (already seen) keys
    private val seen = HashSet<K>()

    override fun computeNext() {
        // Look for the next unknown element
        while (source.hasNext()) {
            val next = source.next()
            // Check that the set of seen items does not yet contain the key for `next`
            val key = keySelector(next)
            // add returns false for a known key, so only the first element per key is emitted.
            if (seen.add(key)) {
                setNext(next)
                return
            }
        }
        // If there are no more elements, we're done
        done()
    }
}
