/*
 * Reads a HashMap from a Bundle, using the class-checked lookup on Android 13 and up; yields null
 * on mismatch.
 */
package life.league.core.extension

import android.os.Build
import android.os.Bundle

@Suppress("UNCHECKED_CAST")
fun <K, V> Bundle.getHashMap(key: String): HashMap<K, V>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, HashMap::class.java) as? HashMap<K, V>
    } else {
        getSerializable(key) as? HashMap<K, V>
    }
