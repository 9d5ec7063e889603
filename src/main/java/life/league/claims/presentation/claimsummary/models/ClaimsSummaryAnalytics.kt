package life.league.claims.presentation.claimsummary.models

import life.league.claims.analytics.ClaimsSummaryFilterAnalytics
import life.league.claims.analytics.ClaimsSummaryHelpfulLinkAnalytics
import life.league.claims.analytics.ClaimsSummaryLandingAnalytics

/**
A simple wrapper class which combines the separate
analytics interfaces
 */
data class ClaimsSummaryAnalytics(
    val claimsSummaryLandingAnalytics: ClaimsSummaryLandingAnalytics,
    val claimsSummaryHelpfulLinkAnalytics: ClaimsSummaryHelpfulLinkAnalytics,
    val claimsSummaryFilterAnalytics: ClaimsSummaryFilterAnalytics,
)
