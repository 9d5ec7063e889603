package life.league.core.featureflags.remote

import life.league.configuration.LeagueSDKConfigurationInternal
import life.league.configuration.SDKConfig
import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome

/**
 * An implementation for [ServerDrivenRemoteFeatureFlagsApi] that serves remote feature flag values
 * as they are defined in the SDK configuration.
 */
internal class ServerDrivenFeatureFlagsApi(
    private val sdkConfiguration: LeagueSDKConfigurationInternal
) : ServerDrivenRemoteFeatureFlagsApi {

    override fun contains(key: String): Boolean = sdkConfiguration.contains(key)

    override fun getString(key: String): RemoteFeatureFlagValue<String> =
        remoteFeatureFlagValue(
            key = key,
            value = sdkConfiguration.value(
                config = SDKConfig
                    .StringConfig(key = key)
            )
        )

    /**
     * Integer and float configuration values are widened to Long and Double, which keeps every
     * value exactly.
     */
    override fun getLong(key: String): RemoteFeatureFlagValue<Long> =
        remoteFeatureFlagValue(
            key = key,
            value = sdkConfiguration
                .value(config = SDKConfig.IntConfig(key = key))
                .toLong()
        )

    override fun getDouble(key: String): RemoteFeatureFlagValue<Double> =
        remoteFeatureFlagValue(
            key = key,
            value = sdkConfiguration
                .value(config = SDKConfig.FloatConfig(key = key))
                .toDouble()
        )

    override fun getBoolean(key: String): RemoteFeatureFlagValue<Boolean> =
        remoteFeatureFlagValue(
            key = key,
            value = sdkConfiguration
                .value(config = SDKConfig.BooleanConfig(key = key))
        )

    /**
     * Always throws, since values come from the SDK configuration; callers must not fetch through
     * this API.
     */
    override suspend fun fetchValues(): Outcome<Empty> =
        throw UnsupportedOperationException("The LeagueSDKConfiguration module is responsible for fetching values")

    /**
     * Builds a [RemoteFeatureFlagValue] according to the remote [value] provided by the SDK configuration and its key.
     * If the key should be [Set] or [NotSet] depends on the [contains] result.
     */
    private fun <T : Any> remoteFeatureFlagValue(key: String, value: T): RemoteFeatureFlagValue<T> = if (contains(key)) {
        // The value is read from the configuration before this check, so NotSet carries whatever
        // the configuration returns for a missing key as its default.
        RemoteFeatureFlagValue.Set(value = value)
    } else {
        RemoteFeatureFlagValue.NotSet(defaultValue = value)
    }
}
