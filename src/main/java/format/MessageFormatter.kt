package format

/**
 * Joins message parts in the order given: Spanner puts a currency before or after an amount by
 * the order of its arguments.
 */
object MessageFormatter {
    fun format(first: String, second: String): String = first + second
}
