/*
 * Carries the claims module's configuration as one immutable value: a required web view fragment
 * id, display switches, navigation routes, feature flags, optional extensions and a token
 * supplier.
 */
package life.league.claims.configuration

import life.league.claims.navigation.ClaimsPath

/**
 * Only authenticatedWebViewFragmentId lacks a default; both route defaults are built through
 * ClaimsPath when an instance omits them.
 */
data class ClaimsSettings(
    val authenticatedWebViewFragmentId: Int,
    val showDownloadClaims: Boolean = false,
    val showClaimDetails: Boolean = false,
    val jwtToken: () -> String = { "" },
    val supportRoute: String = ClaimsPath.ClaimSupportScreen.construct(),
    val shouldShowFilterChips: Boolean = false,
    val showTotalCostOverviewAndAdditionalResources: Boolean = true,
    val showTotalCostOverview: Boolean = true,
    val showAdditionalResources: Boolean = true,
    val featureFlags: ClaimsFeatureFlags = ClaimsFeatureFlags(),
    val showClaimStatusDefinitions: Boolean = true,
    val claimsExtensions: ClaimsExtensions? = null,
    val showHealthInsuranceGlossary: Boolean = false,
    val showTabsFilter: Boolean = false,
    val glossaryRoute: String = ClaimsPath.Glossary.construct(),
)
