/*
 * Compares a nullable Int; a null receiver returns ifNull, which defaults to false.
 */
package life.league.core.extension

fun Int?.greaterThan(number: Int, ifNull: Boolean = false): Boolean {
    return this?.let { it > number } ?: ifNull
}

fun Int?.lessThanOrEqual(number: Int, ifNull: Boolean = false): Boolean {
    return this?.let { it <= number } ?: ifNull
}
