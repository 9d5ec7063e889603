/*
 * Contract for sources of extra event context, keyed by a provider name. The companion factory
 * wires the feature-flag provider from the common services.
 */
package life.league.sentry.event

import androidx.annotation.WorkerThread
import life.league.core.commonservices.LeagueCommonServices

interface ObservabilityContextProvider {

    @WorkerThread
    @Throws(InterruptedException::class)
    fun get(): Map<String, Any>

    /**
     * Because setupCommonOptions skips empty names, an implementation that keeps this default adds
     * nothing to events.
     */
    fun providerName(): String = ""

    companion object {

        fun createFeatureFlagsContextProvider(
            leagueCommonServices: LeagueCommonServices,
        ): ObservabilityContextProvider {
            return FeatureFlagsObservabilityContextProvider(
                featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
                userRepository = leagueCommonServices.userRepository,
            )
        }
    }
}
