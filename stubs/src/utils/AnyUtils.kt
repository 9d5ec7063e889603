// Stand-in for the JsonLogic engine library (json-logic-kmp, not served by the registry; the app's
// build moved its root package to `unnamed`): value helpers.
package utils

/** A list stays as it is; any other value, null included, becomes a one-element list. */
val Any?.asList: List<Any?>
    get() = if (this is List<*>) this else listOf(this)
