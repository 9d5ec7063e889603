/*
 * Reads navigation arguments from a Bundle, decoding each value with the NavType registered for
 * its key.
 */
package app.navigation.args

import android.os.Bundle
import androidx.navigation.NavType

internal class BundleNavArguments(
    private val bundle: Bundle,
    private val typeMap: Map<String, NavType<*>>
) : NavArguments() {
    override operator fun contains(key: String): Boolean {
        return bundle.containsKey(key)
    }

    /**
     * A key with no entry in typeMap returns null, even when the bundle holds a value for it.
     */
    override operator fun get(key: String): Any? {
        return typeMap[key]?.get(bundle, key)
    }
}
