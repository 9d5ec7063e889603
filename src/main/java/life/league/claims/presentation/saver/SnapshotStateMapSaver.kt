/*
 * Lets a SnapshotStateMap survive state saving: its entries are stored as a plain map, and restore
 * puts them into a new observable map.
 */
package life.league.claims.presentation.saver

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotStateMap

@Suppress("UNCHECKED_CAST")
internal fun <K, V> snapshotStateMapSaver() = object : Saver<SnapshotStateMap<K, V>, Map<K, V>> {
    override fun restore(value: Map<K, V>): SnapshotStateMap<K, V> = SnapshotStateMap<K, V>().apply {
        putAll(value)
    }

    // Copies the entries, so later changes to the live map leave the saved snapshot unchanged.
    override fun SaverScope.save(value: SnapshotStateMap<K, V>): Map<K, V> =
        value.toMutableMap()
}
