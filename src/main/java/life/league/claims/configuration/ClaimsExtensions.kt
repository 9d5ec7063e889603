/*
 * Holds optional customizations for the claims feature: two composable banner slots and a claim
 * details configuration contract.
 */
package life.league.claims.configuration

import androidx.compose.runtime.Composable
import life.league.claims.presentation.claimdetails.models.shared.DefaultLeagueClaimDetailsConfigurationContract
import life.league.claims.presentation.claimdetails.models.shared.LeagueClaimDetailsConfigurationContract

/**
 * Both slots default to null; the details slot receives a claim ID string, and the contract falls
 * back to DefaultLeagueClaimDetailsConfigurationContract.
 */
data class ClaimsExtensions(
    val claimsSummaryBannerSlot: (@Composable () -> Unit)? = null,
    val claimsDetailsBannerSlot: (@Composable (
        claimId: String,
    ) -> Unit)? = null,
    val getTotalCostOverviewVisibilityForClaim: LeagueClaimDetailsConfigurationContract =
        DefaultLeagueClaimDetailsConfigurationContract,
)
