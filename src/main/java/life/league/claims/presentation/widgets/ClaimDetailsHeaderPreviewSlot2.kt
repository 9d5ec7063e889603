/*
 * Renders ClaimDetailsHeader from the shared claimDetailsState, unchanged, with the Slot1 preview
 * as its content lambda.
 */
package life.league.claims.presentation.widgets

import androidx.compose.runtime.Composable

object ClaimDetailsHeaderPreviewSlot2 {
    @Composable
    fun invoke() {
        ClaimDetailsHeader(
            claimDetailsState = claimDetailsState,
            content = {
                ClaimDetailsHeaderPreviewSlot1.invoke()
            }
        )
    }
}
