/*
 * Groups the helpers and settings that claim summary code uses, plus a flag for whether claim
 * details are shown, into one value that can be passed as a unit.
 */
package life.league.claims.presentation.claimsummary.models

import life.league.claims.configuration.ClaimsDrawables
import life.league.claims.configuration.ClaimsSettings
import life.league.claims.utils.ErrorMessageExtractor
import life.league.claims.utils.GetStringProvider

data class ClaimSummaryViewModelUtils(
    val getStringProvider: GetStringProvider,
    val claimsSettings: ClaimsSettings,
    val claimsDrawables: ClaimsDrawables,
    val errorMessageExtractor: ErrorMessageExtractor,
    val showClaimDetails: Boolean,
)
