/*
 * Builds a key function that ignores its argument and returns null.
 */
package life.league.dashboard.presentation.alldata.components

fun allRecordedDataDefaultKey(): (Any?) -> Nothing? =
    { null }
