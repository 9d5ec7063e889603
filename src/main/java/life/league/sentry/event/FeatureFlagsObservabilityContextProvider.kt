/*
 * Builds the feature-flag context that is attached to observability events. get() blocks the
 * calling thread to read the backend flags from the user repository's flow, giving up after a
 * one-second timeout. It then reads the remote-config flags from the feature flags repository and
 * resolves each flag's value. Each source is stored under its own key in one map, and a key is
 * added only when its source is non-empty.
 */
package life.league.sentry.event

import androidx.annotation.WorkerThread
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

internal class FeatureFlagsObservabilityContextProvider(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val userRepository: UserRepository,
) : ObservabilityContextProvider {

    @WorkerThread
    @Throws(InterruptedException::class)
    override fun get(): Map<String, Any> {
        // runBlocking holds the caller until the flow's first emission. withTimeoutOrNull gives
        // null if that takes longer than 1000 ms, and the elvis turns null into an empty map. A
        // timeout and a Failure therefore both leave out the backend entry.
        val backendFeatureFlags = runBlocking {
            withTimeoutOrNull(TIMEOUT_FEATURE_FLAG) {
                when (val result = userRepository.getUserFeatureFlags().first()) {
                    is Success -> result.response
                    is Failure -> emptyMap()
                }
            }
        } ?: mapOf()
        val featureFlags = featureFlagsRepository.getFeatureFlags()
        // The map is keyed by flag id and holds each flag's resolved value. If two flags share an
        // id, the later one in the list wins.
        val firebaseFeatureFlags = featureFlags
            .associateBy { it.id }
            .mapValues { featureFlagsRepository.getValue(it.value) }
        val featureFlagMap: ArrayMap<String, Any> = arrayMapOf<String, Any>().apply {
            if (featureFlags.isNotEmpty()) {
                put("firebase_remote_feature_flags", firebaseFeatureFlags)
            }
            if (backendFeatureFlags.isNotEmpty()) {
                put("league_backend_feature_flags", backendFeatureFlags)
            }
        }
        return featureFlagMap
    }

    override fun providerName(): String {
        return PROVIDER_KEY
    }

    private companion object {

        const val PROVIDER_KEY = "Feature Flags"
        const val TIMEOUT_FEATURE_FLAG = 1000L
    }
}
