// Stand-in for the JsonLogic engine library (json-logic-kmp, not served by the registry; the app's
// build moved its root package to `unnamed`): adds all elements of an Iterable to a collection.
package collections

object ArrayUtils {
    @JvmStatic
    fun <T> addAll(target: MutableCollection<in T>, elements: Iterable<T>): Boolean = target.addAll(elements)
}
