/*
 * Renders the Slot20 preview inside a CompositionLocalProvider that sets
 * LocalActivityResultRegistryOwner to registryOwner, so any content reading that local gets it.
 */
package life.league.claims.presentation.widgets

import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

object ClaimDetailsHeaderPreviewSlot21 {
    @Composable
    fun invoke() {
        CompositionLocalProvider(
            value = LocalActivityResultRegistryOwner provides registryOwner,
            content = { ClaimDetailsHeaderPreviewSlot20.invoke() },
        )
    }
}
