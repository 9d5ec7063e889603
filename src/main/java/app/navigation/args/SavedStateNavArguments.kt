/*
 * Reads navigation arguments from a SavedStateHandle, reusing each key's NavType decoding by
 * wrapping the stored value in a bundle.
 */
package app.navigation.args

import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType

/** Implement [NavArguments] using [SavedStateHandle]. */
internal class SavedStateNavArguments(
    private val handle: SavedStateHandle,
    private val typeMap: Map<String, NavType<*>>
) : NavArguments() {
    override operator fun contains(key: String): Boolean {
        return handle.contains(key)
    }

    /**
     * The raw value goes into a one-entry bundle so NavType.get can decode it; a key with no
     * registered type throws IllegalStateException instead of returning null.
     */
    override operator fun get(key: String): Any? {
        val value = handle.get<Any?>(key)
        val bundle = bundleOf(key to value)
        val type = typeMap[key] ?: error("Failed to find type for $key when decoding $handle")
        return type[bundle, key]
    }
}
