/*
 * Sets Compose accessibility semantics for a horizontal list: the container reports its size as
 * columns in a single row, and each item reports its own column, so assistive services can
 * announce list size and item position.
 */
package life.league.genesis.commons.compose.semantics

import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo

fun SemanticsPropertyReceiver.rowCollectionInfo(collection: Collection<*>) {
    collectionInfo = CollectionInfo(
        rowCount = 1,
        columnCount = collection.size,
    )
}

fun SemanticsPropertyReceiver.rowCollectionInfo(columnCount: Int) {
    collectionInfo = CollectionInfo(
        rowCount = 1,
        columnCount = columnCount,
    )
}

/**
 * The index is the zero-based column; every item sits in row 0 and spans one cell.
 */
fun SemanticsPropertyReceiver.rowCollectionItemInfo(index: Int) {
    collectionItemInfo = CollectionItemInfo(
        rowIndex = 0,
        rowSpan = 1,
        columnIndex = index,
        columnSpan = 1,
    )
}
