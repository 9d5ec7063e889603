/*
 * Turns a per-item content-type function into one that takes an index into items.
 */
package life.league.dashboard.presentation.alldata.components

fun <T> allRecordedDataItemContentType(items: List<T>, contentType: (T) -> Any?): (Int) -> Any? =
    { index: Int -> contentType(items[index]) }
