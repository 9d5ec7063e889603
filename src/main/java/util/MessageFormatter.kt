package util

object MessageFormatter {
    /** The two parts joined, e.g. a base URL and a path. */
    fun formatString2(first: String, second: String): String = first + second
}
