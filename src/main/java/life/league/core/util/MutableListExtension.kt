package life.league.core.util

import java.util.Collections

/**
 * Interchanges two elements of a MutableList
 *
 * @param index1 index of the first element to be interchanged
 * @param index2 index of the second element to be interchanged
 */
fun <T> MutableList<T>.swap(index1: Int, index2: Int) {
  // Throws IndexOutOfBoundsException if either index is outside the list.
  Collections.swap(this, index1, index2)
}
