package app.http.util

fun concatWithCapacity(capacity: Int, str: String, message: String): String {
    // Capacity only presizes the buffer. A negative capacity throws.
    return StringBuilder(capacity).append(str).toString()
}
