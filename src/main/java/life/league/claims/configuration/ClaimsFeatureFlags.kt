/*
 * Collects seven optional boolean feature flags for configuring the claims feature, and every one
 * defaults to null.
 */
package life.league.claims.configuration

import life.league.core.featureflags.FeatureFlag.BooleanFeatureFlag

/**
 * Total cost overview and additional resources have a combined flag as well as a separate flag for
 * each, so a caller can supply them together or individually.
 */
data class ClaimsFeatureFlags(
    val showDownloadClaimsFeatureFlag: BooleanFeatureFlag? = null,
    val showClaimDetailsFeatureFlag: BooleanFeatureFlag? = null,
    val showFilterChipsFeatureFlag: BooleanFeatureFlag? = null,
    val showTotalCostOverviewAndAdditionalResourcesFeatureFlag: BooleanFeatureFlag? = null,
    val showTotalCostOverviewFeatureFlag: BooleanFeatureFlag? = null,
    val showAdditionalResourcesFeatureFlag: BooleanFeatureFlag? = null,
    val showTabsFilterFeatureFlag: BooleanFeatureFlag? = null,
)
