/*
 * Declares a two-level configuration cache: a stale map loaded from earlier storage and a live map
 * for this run. It adds saving, clearing, typed reads and the environment name.
 */
package life.league.server.storage

interface LeagueSDKConfigurationStorage {
    fun populateStaleCache()

    fun populateLiveCache(map: Map<String, Any>)

    fun populateLiveCacheWithStaleValues()

    suspend fun saveToLocalStorage(map: Map<String, Any>)

    fun clearValues()

    fun getInt(key: String): Int?

    fun getString(key: String): String?

    fun getBoolean(key: String): Boolean?

    fun getFloat(key: String): Float?

    fun getLiveCachedMap(): Map<String, Any>

    fun getStaleCachedMap(): Map<String, Any>

    val environmentName: String
}
