/*
 * Renders ClaimDetailsHeader from a copy of claimDetailsState with title set to an empty string,
 * all other fields kept, and Slot25's empty content.
 */
package life.league.claims.presentation.widgets

import androidx.compose.runtime.Composable

object ClaimDetailsHeaderPreviewSlot26 {
    @Composable
    fun invoke() {
        ClaimDetailsHeader(
            claimDetailsState = claimDetailsState.copy(
                title = "",
            ),
            content = {
                ClaimDetailsHeaderPreviewSlot25.invoke()
            }
        )
    }
}
