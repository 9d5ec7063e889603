/*
 * Renders ClaimDetailsHeader from a copy of claimDetailsState where only status becomes UNKNOWN,
 * with Slot22's empty body as content.
 */
package life.league.claims.presentation.widgets

import androidx.compose.runtime.Composable
import life.league.claims.presentation.claimsummary.models.ClaimStatus

object ClaimDetailsHeaderPreviewSlot23 {
    @Composable
    fun invoke() {
        ClaimDetailsHeader(
            claimDetailsState = claimDetailsState.copy(
                status = ClaimStatus.UNKNOWN,
            ),
            content = {
                ClaimDetailsHeaderPreviewSlot22.invoke()
            }
        )
    }
}
