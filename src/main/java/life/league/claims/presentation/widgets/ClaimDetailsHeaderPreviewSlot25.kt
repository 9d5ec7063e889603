/*
 * Emits no UI; Slot26 passes it as the header's content.
 */
package life.league.claims.presentation.widgets

import androidx.compose.runtime.Composable

object ClaimDetailsHeaderPreviewSlot25 {
    @Composable
    fun invoke() {
    }
}
