/*
 * Preview lambda that renders ClaimsEntryCard with a default ClaimsCardConfiguration and an empty
 * click handler.
 */
package life.league.wallet.landing.presentation.component

import androidx.compose.runtime.Composable
import life.league.wallet.configuration.ClaimsCardConfiguration

internal val claimsEntryCardPreviewContent: @Composable () -> Unit = {
    ClaimsEntryCard(
        onClick = {},
        claimsCardConfiguration = ClaimsCardConfiguration()
    )
}
