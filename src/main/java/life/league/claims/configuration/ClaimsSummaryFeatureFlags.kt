/*
 * Holds the one feature flag that switches the claims summary screen to dynamic filtering.
 */
package life.league.claims.configuration

import life.league.core.featureflags.FeatureFlag
import life.league.core.featureflags.FeatureFlags

/**
 * Feature flags for the claims summary screen configuration.
 */
object ClaimsSummaryFeatureFlags : FeatureFlags {
    /**
     * Defaults to false, so dynamic filtering stays off unless the flag resolves to true.
     */
    val useDynamicFilteringUi = FeatureFlag.BooleanFeatureFlag(
        "release_claims_configurable_filters",
        "Claims Dynamic Filtering UI",
        "Enables the claims summary screen to use /v1/claims + BE filtering",
        false,
    )
}
