/*
 * Emits no UI; Slot23 passes it as the header's content.
 */
package life.league.claims.presentation.widgets

import androidx.compose.runtime.Composable

object ClaimDetailsHeaderPreviewSlot22 {
    @Composable
    fun invoke() {
    }
}
