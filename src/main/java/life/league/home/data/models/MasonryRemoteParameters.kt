/*
 * Flattens free-form parameters into a string map for query use. Nested maps become bracketed
 * keys, lists collapse into one entry, and all other values are turned into strings.
 */
package life.league.home.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryRemoteParameters(val parameters: HashMap<String, Any> = hashMapOf()) {

    /**
     * Each entry of the map becomes its own key; for example, key f with {x: 1} yields f[x] = 1.
     */
    private fun handleMapValue(
        key: String,
        value: Map<*, *>,
        map: MutableMap<String, String>,
    ) = value.entries.forEach { entry ->
        map.put("$key[${entry.key}]", entry.value.toString())
    }

    // Repeated list values are joined into one entry using encoded separator markers.
    private fun handleListValue(
        key: String,
        value: List<*>,
        map: MutableMap<String, String>,
    ) = value.forEach { child ->
        if (map.containsKey(key))
            // Each list item after the first is appended after percent-encoded & and = markers
            // that repeat the key. For example, tag with [a, b] gives
            // a%26_MASONRY_AMPERSAND_%26tag%3D_MASONRY_EQUALS_%3Db.
            map.put(
                key,
                "${map[key]}%26_MASONRY_AMPERSAND_%26$key%3D_MASONRY_EQUALS_%3D$child",
            )
        else map.put(key, child.toString())
    }

    internal fun toQueryMap(): Map<String, String> {
        val queryMap = mutableMapOf<String, String>()
        // Entries are inserted in the HashMap's iteration order, so the order of keys in the
        // result is not fixed.
        parameters.entries.forEach {
            val key = it.key
            when (val value = it.value) {
                is List<*> -> handleListValue(key, value, queryMap)
                is Map<*, *> -> handleMapValue(key, value, queryMap)
                else -> queryMap.put(key, value.toString())
            }
        }
        return queryMap
    }
}
