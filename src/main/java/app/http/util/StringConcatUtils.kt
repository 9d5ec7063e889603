/*
 * Copies a string through a StringBuilder presized to a given capacity; three alias methods
 * delegate to the same routine.
 */
package app.http.util

object StringConcatUtils {
    /**
     * Capacity only sizes the initial buffer: capacity 4 with "hello" still returns "hello" as the
     * builder grows, while a negative capacity throws NegativeArraySizeException.
     */
    fun concatWithCapacity(capacity: Int, str: String, message: String): String {
        return StringBuilder(capacity).append(str).toString()
    }

    // Callers also reach the same job under these names.
    fun build(capacity: Int, str: String, message: String): String = concatWithCapacity(capacity, str, message)

    fun buildString(capacity: Int, str: String, message: String): String = concatWithCapacity(capacity, str, message)

    fun withCapacity(capacity: Int, str: String, message: String): String = concatWithCapacity(capacity, str, message)
}
