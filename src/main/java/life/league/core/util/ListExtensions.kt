package life.league.core.util

/**
 *
 * Maps a list of objects to a list of objects of a different type, similar to `List.map` but ignores any elements where an error was thrown during the mapping.
 *
 * @param mapper A function that maps an object of type [T] to a new object of type [R]. If this function throws, then the object is excluded from the final list.
 * @return A list of objects of type [R], where any elements that threw during the mapping are excluded.
 * */
inline fun <T, R> List<T>.tryMap(mapper: (T) -> R): List<R> {
    var list: List<R> = emptyList()
    forEach {
        // Only Exception subclasses are dropped; an Error still propagates and aborts the whole
        // mapping.
        try {
            // Each += builds a new list, so the pass is quadratic in size.
            list += mapper(it)
        } catch (_: Exception) {
        }
    }
    return list
}
