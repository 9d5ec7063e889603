/*
 * Builds an ObservabilityConfiguration from the SDK's feature flags. It first resets the default
 * configuration on ObservabilityFlags, then reads each flag through the receiver's value(), and
 * widens the two sample rates from Float to Double.
 */
package life.league.observability.extensions

import life.league.configuration.LeagueSDKConfiguration
import life.league.observability.featureflags.ObservabilityFlags
import life.league.observability.model.ObservabilityConfiguration
import life.league.observability.model.ObservabilityMetaData

@Deprecated("Method deprecated. Metadata input parameter no longer needed to get config.")
fun LeagueSDKConfiguration.getObservabilityConfig(metadata: ObservabilityMetaData): ObservabilityConfiguration {
    // The metadata argument is ignored.
    return getObservabilityConfig()
}

fun LeagueSDKConfiguration.getObservabilityConfig(): ObservabilityConfiguration {
    ObservabilityFlags.let { flags ->
        ObservabilityFlags.setDefaultConfiguration()
        return ObservabilityConfiguration(
            enabled = value(flags.configEnabled),
            dsn = value(flags.configDSN),
            maxBreadcrumbs = value(flags.configMaxBreadcrumbs),
            errorsSampleRate = value(flags.configErrorsSampleRate).toDouble(),
            tracesSampleRate = value(flags.configTracesSampleRate).toDouble(),
            customViewTracing = value(flags.configCustomViewTracing)
        )
    }
}
