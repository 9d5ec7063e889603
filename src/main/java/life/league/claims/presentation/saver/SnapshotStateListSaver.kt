/*
 * Lets a SnapshotStateList survive state saving: the list's elements are stored as a plain list,
 * and restore builds a fresh observable list from them.
 */
package life.league.claims.presentation.saver

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotStateList

@Suppress("UNCHECKED_CAST")
internal fun <T> snapshotStateListSaver() = object : Saver<SnapshotStateList<T>, List<T>> {
    override fun restore(value: List<T>): SnapshotStateList<T> = SnapshotStateList<T>().apply {
        addAll(value)
    }

    // Copies the elements, so later edits to the live list do not change what was saved.
    override fun SaverScope.save(value: SnapshotStateList<T>): List<T> = value.toMutableList()
}
