/*
 * Lets a map that stores LinkedValue wrappers expose plain entries. Writing through setValue
 * replaces the wrapper with one holding the new value and stores it back in the map under the same
 * key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package persistentmap

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.MapEntry
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.LinkedValue

internal class LinkedMapEntry<K, V>(
    private val map: MutableMap<K, LinkedValue<V>>,
    key: K,
    var linkedValue: LinkedValue<V>
) : MapEntry<K, V>(key, linkedValue.value), MutableMap.MutableEntry<K, V> {

    /**
     * Reads from linkedValue instead of the value passed to the superclass, so it reflects earlier
     * setValue calls.
     */
    override val value: V get() = linkedValue.value

    override fun setValue(newValue: V): V {
        val prevValue = linkedValue.value
        linkedValue = linkedValue.withValue(newValue)
        // Without this write, the map would keep the old wrapper and the change would be visible
        // only through this entry.
        map[key] = linkedValue
        return prevValue
    }
}
