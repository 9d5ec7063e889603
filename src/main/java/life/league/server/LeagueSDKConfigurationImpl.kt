/*
 * Serves SDK configuration values from a loader and relays the loader's fetch progress to
 * listeners. Construction starts two coroutines on `dispatcher`. One mirrors each fetch state into
 * `configFetchState` and notifies every listener. The other fetches and saves the remote
 * configuration. `value` checks the runtime type of the loaded value against the config kind and
 * falls back to the default, while `awaitValue` suspends on the loader instead.
 * `createLeagueSDKConfiguration` wires storage, remote source and loader together from one
 * parameter set.
 */
package life.league.server

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArraySet
import life.league.configuration.ConfigStateListener
import life.league.configuration.LeagueSDKConfigurationInternal
import life.league.configuration.SDKConfig
import life.league.core.util.Log
import life.league.server.loader.LeagueSDKConfigurationLoader
import life.league.server.loader.LeagueSDKConfigurationLoaderImpl
import life.league.server.remote.LeagueSDKConfigurationParameters
import life.league.server.remote.LeagueSDKConfigurationRemoteImpl
import life.league.server.storage.LeagueSDKConfigurationStorageImpl

/**
 * Implementation of LeagueSDKConfigurationInternal.
 * Provides access to fetch and retrieve custom configuration for the SDK.
 */
internal class LeagueSDKConfigurationImpl(
    private val dispatcher: CoroutineDispatcher,
    private val sdkConfigurationLoader: LeagueSDKConfigurationLoader
) : LeagueSDKConfigurationInternal {
    /**
     * Copy-on-write lets the collector coroutine iterate while other threads add or remove
     * listeners, without a concurrent-modification error.
     */
    private val configStateListeners = CopyOnWriteArraySet<ConfigStateListener>()

    /**
     * Volatile so a caller thread in `addConfigStateListener` sees the state last written by the
     * collector coroutine.
     */
    @Volatile
    private var configFetchState = ConfigFetchState.NOT_STARTED

    init {
        // Neither coroutine is awaited, so the constructor returns before any configuration has
        // been fetched.
        collectFetchState()
        fetchConfiguration()
    }

    private fun collectFetchState() {
        CoroutineScope(dispatcher).launch {
            sdkConfigurationLoader.configFetchState.collect { fetchState ->
                configFetchState = fetchState
                notifyListeners(configStateListeners, configFetchState)
            }
        }
    }

    private fun fetchConfiguration() {
        CoroutineScope(dispatcher).launch {
            try {
                sdkConfigurationLoader.fetchAndSaveConfig()
            } catch (e: SDKConfigurationException) {
                Log.e(TAG, "SDk configuration fetch failed", e)
            }
        }
    }

    private fun <T> getConfigurationValue(config: SDKConfig<T>): SDKConfigValue<T> {
        try {
            val value = sdkConfigurationLoader.getValue(config.key, config.default as Any)

            val sdkConfigValue =
                when {
                    config is SDKConfig.StringConfig && value is String -> SDKConfigValue(value)
                    config is SDKConfig.BooleanConfig && value is Boolean -> SDKConfigValue(value)
                    config is SDKConfig.FloatConfig && value is Float -> SDKConfigValue(value)
                    config is SDKConfig.IntConfig && value is Int -> SDKConfigValue(value)
                    else -> {
                        Log.e(TAG, "Invalid type from loader; returning default. (key: ${config.key})")
                        SDKConfigValue(config.default)
                    }
                } as SDKConfigValue<T>
            return sdkConfigValue
        } catch (e: ClassCastException) {
            Log.e(TAG, e.message.toString(), e)
            return SDKConfigValue(config.default)
        }
    }

    // Notify the given listeners of the current fetch state.
    // States other than loaded or failed are ignored.
    private fun notifyListeners(
        listeners: Set<ConfigStateListener>,
        configFetchState: ConfigFetchState
    ) {
        listeners.forEach { configStateListener ->
            when (configFetchState) {
                // Live and stale loads both report success. For example, a listener receives
                // `Result.success(Unit)` even when only stale values are available.
                ConfigFetchState.LOADED_LIVE, ConfigFetchState.LOADED_STALE -> {
                    configStateListener.onConfigFetched(Result.success(Unit))
                }
                ConfigFetchState.FAILED -> {
                    configStateListener.onConfigFetched(
                        Result.failure(
                            SDKConfigurationException("SDK configuration fetch failed")
                        )
                    )
                }
                else -> Unit
            }
        }
    }

    override fun addConfigStateListener(listener: ConfigStateListener) {
        // A duplicate registration is ignored and does not trigger another callback.
        if (!configStateListeners.contains(listener)) {
            configStateListeners.add(listener)
            // Only the new listener is told the current state, so one added after loading
            // completes still gets its success callback at once.
            notifyListeners(setOf(listener), configFetchState)
        }
    }

    override fun removeConfigStateListener(listener: ConfigStateListener) {
        if (configStateListeners.contains(listener)) {
            configStateListeners.remove(listener)
        }
    }

    /**
     * A type mismatch yields the config's default, never an exception.
     */
    override fun <T> value(config: SDKConfig<T>) = getConfigurationValue(config).value

    override suspend fun <T> awaitValue(config: SDKConfig<T>): Result<T> =
        try {
            // A loader result holding the wrong type for `T` becomes a failed `Result`, not a
            // thrown exception.
            @Suppress("UNCHECKED_CAST")
            (sdkConfigurationLoader.awaitValue(config) as Result<T>)
        } catch (e: ClassCastException) {
            Log.e(TAG, e.message.toString(), e)
            Result.failure(e)
        }

    /**
     * Checks only the loaded configurations, so a key with a default is reported absent until it
     * has been loaded.
     */
    override fun contains(key: String) = sdkConfigurationLoader.configurations.containsKey(key)

    override fun getCurrentActiveConfiguration(): Map<String, Any> {
        // Returns the loader's map directly, without copying it.
        return sdkConfigurationLoader.configurations
    }

    companion object {
        val TAG: String = LeagueSDKConfigurationImpl::class.java.simpleName
    }
}

/**
 * Create an instance of `LeagueSDKConfiguration`.
 */
fun createLeagueSDKConfiguration(
    context: Context,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    configParameters: LeagueSDKConfigurationParameters
): LeagueSDKConfigurationInternal {
    return LeagueSDKConfigurationImpl(
        dispatcher = dispatcher,
        sdkConfigurationLoader =
            LeagueSDKConfigurationLoaderImpl(
                sdkConfigurationStorage = LeagueSDKConfigurationStorageImpl(context, configParameters.environmentName),
                sdkConfigurationRemote = LeagueSDKConfigurationRemoteImpl(configParameters),
                configParameters = configParameters
            )
    )
}
