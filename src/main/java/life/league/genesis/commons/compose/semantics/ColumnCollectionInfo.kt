/*
 * Sets Compose accessibility semantics for a vertical list: the container reports its size as rows
 * in a single column, and each item reports its own row, so assistive services can announce list
 * size and item position.
 */
package life.league.genesis.commons.compose.semantics

import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo

fun SemanticsPropertyReceiver.columnCollectionInfo(collection: Collection<*>) {
    collectionInfo = CollectionInfo(
        rowCount = collection.size,
        columnCount = 1,
    )
}

fun SemanticsPropertyReceiver.columnCollectionInfo(rowCount: Int) {
    collectionInfo = CollectionInfo(
        rowCount = rowCount,
        columnCount = 1,
    )
}

/**
 * The index is the zero-based row; every item sits in column 0 and spans one cell.
 */
fun SemanticsPropertyReceiver.columnCollectionItemInfo(index: Int) {
    collectionItemInfo = CollectionItemInfo(
        rowIndex = index,
        rowSpan = 1,
        columnIndex = 0,
        columnSpan = 1,
    )
}
