package life.league.server.storage

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps the SDK configuration of one environment in its own SharedPreferences file. The stale
 * cache is what an earlier run saved; the live cache is what this run fetched.
 */
open class LeagueSDKConfigurationStorageImpl(
    context: Context,
    override val environmentName: String
) : LeagueSDKConfigurationStorage {

    private val preferences =
        context.getSharedPreferences("league_sdk_configuration_$environmentName", Context.MODE_PRIVATE)
    private var liveCachedMap: Map<String, Any> = emptyMap()
    private var staleCachedMap: Map<String, Any> = emptyMap()

    override fun populateStaleCache() {
        staleCachedMap = preferences.all.filterValues { it != null }.mapValues { it.value!! }
    }

    override fun populateLiveCache(map: Map<String, Any>) {
        liveCachedMap = map.mapValues { normalize(it.value) }
    }

    override fun populateLiveCacheWithStaleValues() {
        liveCachedMap = staleCachedMap
    }

    override suspend fun saveToLocalStorage(map: Map<String, Any>) = withContext(Dispatchers.IO) {
        val editor = preferences.edit().clear()
        map.forEach { (key, raw) ->
            when (val value = normalize(raw)) {
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is Float -> editor.putFloat(key, value)
                is Boolean -> editor.putBoolean(key, value)
                else -> editor.putString(key, value.toString())
            }
        }
        editor.commit()
        Unit
    }

    override fun clearValues() {
        preferences.edit().clear().commit()
        liveCachedMap = emptyMap()
        staleCachedMap = emptyMap()
    }

    override fun getInt(key: String): Int? = preferences.all[key] as? Int

    override fun getString(key: String): String? = preferences.all[key] as? String

    override fun getBoolean(key: String): Boolean? = preferences.all[key] as? Boolean

    override fun getFloat(key: String): Float? = preferences.all[key] as? Float

    override fun getLiveCachedMap(): Map<String, Any> = liveCachedMap

    override fun getStaleCachedMap(): Map<String, Any> = staleCachedMap

    /**
     * JSON numbers arrive as Double: whole ones are kept as Int and the rest as Float, the types
     * the typed getters read. A whole number beyond the Int range is kept as Long, which no typed
     * getter reads, rather than clamped to a wrong Int.
     */
    private fun normalize(value: Any): Any = when (value) {
        is Double -> when {
            value % 1.0 != 0.0 -> value.toFloat()
            value >= Int.MIN_VALUE && value <= Int.MAX_VALUE -> value.toInt()
            else -> value.toLong()
        }
        else -> value
    }
}
