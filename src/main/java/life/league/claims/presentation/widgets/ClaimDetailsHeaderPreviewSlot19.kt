/*
 * Emits no UI; Slot20 passes it as the header's content.
 */
package life.league.claims.presentation.widgets

import androidx.compose.runtime.Composable

object ClaimDetailsHeaderPreviewSlot19 {
    @Composable
    fun invoke() {
    }
}
