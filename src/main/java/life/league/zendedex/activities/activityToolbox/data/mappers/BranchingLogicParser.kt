/*
 * Converts arbitrary values into string-keyed maps by writing them to JSON with Moshi and reading
 * that JSON back as a map.
 */
package life.league.zendedex.activities.activityToolbox.data.mappers

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class BranchingLogicParser(
    private val moshi: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build(),
) {
    fun dataToInputMap(data: Any?): Map<String, Any>? {
        val json = toJsonString(data) ?: return null
        return stringToInputMap(json)
    }

    @Suppress("UNCHECKED_CAST")
    fun stringToInputMap(data: String?): Map<String, Any>? {
        if (data.isNullOrBlank()) return null
        val adapter = moshi.adapter(Map::class.java)
        // A JSON null parses to null and becomes an empty map, so only null or blank input yields
        // null; numbers in the map come back as Double.
        return (adapter.fromJson(data) as Map<String, Any>?) ?: emptyMap()
    }

    fun toJsonString(any: Any?): String? {
        if (any == null) return any
        val adapter = moshi.adapter(Any::class.java)
        return adapter.toJson(any)
    }
}
