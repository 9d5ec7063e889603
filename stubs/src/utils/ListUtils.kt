// Stand-in for the JsonLogic engine library (json-logic-kmp, not served by the registry; the app's
// build moved its root package to `unnamed`): list helpers.
package utils

fun <T> List<T>.secondOrNull(): T? = getOrNull(1)
