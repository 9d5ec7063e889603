package app.collections

object MapFactory {
    /** A read-only map of the pairs, in their order; a later pair wins over an earlier key. */
    @JvmStatic
    fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)

    /** A mutable map of two keys, each followed by its value. */
    @JvmStatic
    fun <K, V> hashMapOf(key1: K, value1: V, key2: K, value2: V): HashMap<K, V> =
        kotlin.collections.hashMapOf(key1 to value1, key2 to value2)
}
