package life.league.server.loader

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import life.league.configuration.SDKConfig
import life.league.core.util.Log
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.observability.model.BreadcrumbLevel
import life.league.server.ConfigFetchState
import life.league.server.SDKConfigurationException
import life.league.server.remote.ConfigResponseModel
import life.league.server.remote.LeagueSDKConfigurationParameters
import life.league.server.remote.LeagueSDKConfigurationRemote
import life.league.server.storage.LeagueSDKConfigurationStorage

public class LeagueSDKConfigurationLoaderImpl(
    private val sdkConfigurationStorage: LeagueSDKConfigurationStorage,
    private val sdkConfigurationRemote: LeagueSDKConfigurationRemote,
    private val configParameters: LeagueSDKConfigurationParameters,
    private val remoteDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val retrySettings: RetrySettings = RetrySettings()
): LeagueSDKConfigurationLoader {

    /**
     * A StateFlow of the sdk configuration fetch state
     */
    private val mutableFetchState = MutableStateFlow(ConfigFetchState.NOT_STARTED)

    override val configFetchState: StateFlow<ConfigFetchState>
        get() = mutableFetchState

    /**
     * A map of configs
     */
    override val configurations: Map<String, Any>
        get() = when {
            // Live values win over stale ones, and an empty map counts as absent.
            sdkConfigurationStorage.getLiveCachedMap().isNotEmpty() -> sdkConfigurationStorage.getLiveCachedMap()
            sdkConfigurationStorage.getStaleCachedMap().isNotEmpty() -> sdkConfigurationStorage.getStaleCachedMap()
            else -> emptyMap()
        }

    init {
        // Loads the stale cache up front so configurations can return values before any fetch.
        sdkConfigurationStorage.populateStaleCache()
    }

    companion object {
        private const val TAG = "LeagueSDKConfigurationLoader"
    }

    /**
     * Fetches the configuration from the remote server and returns an Outcome containing a ConfigResponseModel
     *
     * @return An Outcome containing a ConfigResponseModel
     */
    private suspend fun fetchConfiguration(): Outcome<ConfigResponseModel> {
        return sdkConfigurationRemote.getConfiguration(configParameters)
    }

    private fun <T> handleAwaitValue(config: SDKConfig<T>): Result<Any> {

        val value: Any? = when (config) {
            is SDKConfig.StringConfig -> sdkConfigurationStorage.getString(config.key)
            is SDKConfig.IntConfig -> sdkConfigurationStorage.getInt(config.key)
            is SDKConfig.FloatConfig -> sdkConfigurationStorage.getFloat(config.key)
            is SDKConfig.BooleanConfig -> sdkConfigurationStorage.getBoolean(config.key)
        }
        // Null covers both a missing key and a stored value of another type.
        return if (value != null) {
            Result.success(value)
        } else {
            Log.e(TAG, "LeagueSDKConfigurationLoader encountered unsupported type in cache or value is not available.")
            Result.failure(Exception("LeagueSDKConfigurationLoader encountered unsupported type in cache or value is not available."))
        }
    }

    /**
     * Retries to fetch the configuration, waiting first while retries remain and the live cache is empty.
     * Once no retries remain and the live cache is still empty, falls back to stale values or a failed state.
     */
    private suspend fun retryFetchConfiguration() {
        // Read before the retry fetch, so the fallback below depends on the cache as it was before
        // this attempt.
        val isLiveCachedEmpty = sdkConfigurationStorage.getLiveCachedMap().isEmpty()

        // Each retry counts, and waits first while no live values exist; with no retries left it
        // fetches no more.
        if (retrySettings.shouldRetry()) {
            val delayMs = retrySettings.calculateDelay()
            if (isLiveCachedEmpty) delay(delayMs)

            // Re-enters the fetch, and a further failure calls this function again, so retries
            // nest one call per attempt; the innermost call settles the final state.
            fetchAndSaveConfig()
            return
        }

        // Stale values, if any, are copied into the live cache and reported as LOADED_STALE; with
        // none, the fetch is FAILED. Live values from an earlier success are reported as LOADED_LIVE.
        if (isLiveCachedEmpty) {
            if (sdkConfigurationStorage.getStaleCachedMap().isEmpty()) {
                updateConfigFetchState(ConfigFetchState.FAILED)
            } else {
                sdkConfigurationStorage.populateLiveCacheWithStaleValues()
                updateConfigFetchState(ConfigFetchState.LOADED_STALE)
            }
        } else {
            updateConfigFetchState(ConfigFetchState.LOADED_LIVE)
        }
    }

    /**
     * Updates the configuration fetch state, which awaitValue waits on
     *
     * @param state The new ConfigFetchState
     */
    private fun updateConfigFetchState(state: ConfigFetchState) {
        mutableFetchState.value = state
    }

    /**
     * Awaits the specified configuration value based on the provided SDKConfig type.
     * This function returns a Result<Any> for the requested configuration by type.
     *
     * @param T The type of the configuration value to be awaited.
     * @param config The SDKConfig object representing the configuration to await.
     * @return A Result containing the configuration value of the specified type if it's available,
     *         or a failure if the value couldn't be fetched or is not supported.
     */
    override suspend fun <T> awaitValue(config: SDKConfig<T>): Result<Any> {
        var configFetchState = mutableFetchState.value

        // Waits on the shared state flow until a state other than NOT_STARTED or FETCHING is set.
        if (configFetchState == ConfigFetchState.NOT_STARTED || configFetchState == ConfigFetchState.FETCHING) {
            configFetchState = mutableFetchState.first {
                it != ConfigFetchState.NOT_STARTED && it != ConfigFetchState.FETCHING
            }
        }

        return when (configFetchState) {
            // Stale values count as a usable result, the same as live ones.
            ConfigFetchState.LOADED_LIVE, ConfigFetchState.LOADED_STALE -> handleAwaitValue(config)
            else -> Result.failure(SDKConfigurationException("Failed to fetch sdk configuration"))
        }
    }

    /**
     * Checks whether the configuration exists for a given key
     *
     * @param key The key to check for existence in the configuration
     * @return `true` if the key exists, `false` otherwise
     */
    override fun contains(key: String): Boolean = configurations.containsKey(key)

    /**
     * Fetches and saves the configuration
     */
    override suspend fun fetchAndSaveConfig() {
        updateConfigFetchState(ConfigFetchState.FETCHING)

        // The fetch and any retry delays run on remoteDispatcher.
        withContext(remoteDispatcher) {
            when(val configFetchOutcome = fetchConfiguration()){
                is Success -> {
                    val attributes = configFetchOutcome.response.data.attributes
                    // Storage and the live cache are filled before LOADED_LIVE is sent, so
                    // awaiters read the new values.
                    sdkConfigurationStorage.saveToLocalStorage(attributes)
                    sdkConfigurationStorage.populateLiveCache(configFetchOutcome.response.data.attributes)
                    updateConfigFetchState(ConfigFetchState.LOADED_LIVE)
                }
                is Failure -> {
                    // The breadcrumb is recorded only on the first failure, while the error log
                    // below is written on every attempt.
                    if (retrySettings.retryCount == 0) {
                        Log.breadcrumb(BreadcrumbLevel.ERROR, "LeagueSDKConfigurationLoader - fetchConfiguration()", configFetchOutcome.errorResponse)
                    }
                    Log.e(TAG, configFetchOutcome.errorResponse, configFetchOutcome.throwable)
                    retryFetchConfiguration()
                }
            }
        }
    }

    override fun getValue(key: String, default: Any): Any {
        // The runtime type of default picks the getter, and any other type just returns default.
        return when (default) {
            is String -> {
                sdkConfigurationStorage.getString(key) ?: default
            }
            is Int -> {
                sdkConfigurationStorage.getInt(key) ?: default
            }
            is Float -> {
                sdkConfigurationStorage.getFloat(key) ?: default
            }
            is Boolean -> {
                sdkConfigurationStorage.getBoolean(key) ?: default
            }
            else -> {
                Log.e(TAG, "You are calling for an configuration unsupported. Supported types are:\\String \nInt  \nFloat  \nBoolean")
                default
            }
        }
    }
}
