/*
 * Wraps the claim models for a summary as one value, marked immutable for Compose and empty by
 * default.
 */
package life.league.claims.presentation.claimsummary.models

import androidx.compose.runtime.Immutable
import life.league.claims.presentation.claims.ClaimUiModel

@Immutable
data class ClaimSummaryList(
    val items: List<ClaimUiModel> = emptyList()
)
