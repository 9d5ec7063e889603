/*
 * Declares how SDK configuration is fetched, saved and read: a state flow of fetch progress, a
 * suspending fetch, and lookups by SDKConfig or by key.
 */
package life.league.server.loader

import kotlinx.coroutines.flow.StateFlow
import life.league.configuration.SDKConfig
import life.league.server.ConfigFetchState

interface LeagueSDKConfigurationLoader {
    val configFetchState: StateFlow<ConfigFetchState>

    suspend fun fetchAndSaveConfig()

    suspend fun <T> awaitValue(config: SDKConfig<T>): Result<Any>

    fun getValue(key: String, default: Any): Any

    fun contains(key: String): Boolean

    val configurations: Map<String, Any>
}
