/*
 * Case-optional equality of two nullable strings; two nulls count as equal.
 */
package t9

object StringReplacer {
    fun equals(first: String?, second: String?, ignoreCase: Boolean): Boolean = first.equals(second, ignoreCase)
}
