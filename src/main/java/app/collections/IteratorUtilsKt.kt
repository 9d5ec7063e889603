@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.collections

import kotlin.collections.IndexedValue
import kotlin.collections.IndexingIterator

/**
 * Iterates over all elements of this [iterator] and invokes the specified [operation] for each element.
 *
 * @param operation Function to be invoked for each element of this iterator.
 */
public inline fun <T> Iterator<T>.forEach(operation: (element: T) -> Unit): Unit {
    // This consumes the iterator: `for` over an Iterator iterates the receiver itself, so a second
    // call sees no remaining elements.
    for (element in this) operation(element)
}

/** Returns the given iterator itself. */
public inline fun <T> Iterator<T>.asIterator(): Iterator<T> = this

/**
 * Creates a wrapper from the specified [iterator] that returns indexed values.
 * [Iterator.next] function returns an instance of [IndexedValue] containing the next value of the original iterator,
 * as well as the value's index.
 *
 * This function can be used in iteration like:
 * ```
 * iterator.withIndex().forEach { (index, element) ->
 *     println("$index: $element")
 * }
 * ```
 */
public fun <T> Iterator<T>.withIndex(): Iterator<IndexedValue<T>> = IndexingIterator(this)
