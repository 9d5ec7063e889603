package app.collections

object ListFactory {
    /** A read-only list holding just [element]. */
    @JvmStatic
    fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)
}
