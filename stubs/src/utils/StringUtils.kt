// Stand-in for the JsonLogic engine library (json-logic-kmp, not served by the registry; the app's
// build moved its root package to `unnamed`): string helpers.
package utils

/** The number the text holds, truncated toward zero ("2" and "2.0" give 2), or 0 for other text. */
val String.longOrZero: Long
    get() = toDoubleOrNull()?.toLong() ?: 0L
