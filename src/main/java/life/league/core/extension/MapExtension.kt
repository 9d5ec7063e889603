package life.league.core.extension

/**
 * Removes null pairs from Map
 */
fun <T, R> MutableMap<T, R?>.removeNullPairs() {
    // Removing through the values view drops every entry with a null value, keys included.
    values.removeAll(sequenceOf(null))
}
