/*
 * Answers every flag query as absent. contains reports false, and each getter returns NotSet
 * carrying a fixed default for its type, so valueOrNull yields null. fetchValues succeeds at once
 * without loading anything.
 */
package life.league.core.featureflags.remote

import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/**
 * An implementation of [RemoteFeatureFlagsApi] that does nothing.
 */
class NoOpRemoteFeatureFlagsApi : RemoteFeatureFlagsApi {

    override fun contains(key: String): Boolean = false

    override fun getString(key: String): RemoteFeatureFlagValue<String> = RemoteFeatureFlagValue.NotSet("")

    override fun getLong(key: String): RemoteFeatureFlagValue<Long> = RemoteFeatureFlagValue.NotSet(0L)

    override fun getDouble(key: String): RemoteFeatureFlagValue<Double> = RemoteFeatureFlagValue.NotSet(0.0)

    override fun getBoolean(key: String): RemoteFeatureFlagValue<Boolean> = RemoteFeatureFlagValue.NotSet(false)

    /**
     * Reports success so that callers awaiting a fetch carry on as if it completed, then read only
     * defaults.
     */
    override suspend fun fetchValues(): Outcome<Empty> = Success(Empty)
}
