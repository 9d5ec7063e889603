/*
 * Maps an index to its item's key; index must be within items.
 */
package life.league.dashboard.presentation.alldata.components

fun <T> allRecordedDataItemKey(items: List<T>, key: (T) -> Any): (Int) -> Any =
    { index: Int -> key(items[index]) }
