/*
 * Renders ClaimDetailsHeader from a copy of claimDetailsState where only status becomes APPROVED,
 * with Slot19's empty body as content.
 */
package life.league.claims.presentation.widgets

import androidx.compose.runtime.Composable
import life.league.claims.presentation.claimsummary.models.ClaimStatus

object ClaimDetailsHeaderPreviewSlot20 {
    @Composable
    fun invoke() {
        ClaimDetailsHeader(
            claimDetailsState = claimDetailsState.copy(
                status = ClaimStatus.APPROVED,
            ),
            content = {
                ClaimDetailsHeaderPreviewSlot19.invoke()
            }
        )
    }
}
