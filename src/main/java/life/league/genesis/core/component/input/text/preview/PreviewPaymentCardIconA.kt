/*
 * Draws the theme's descriptive payment card icon with a null content description and no modifier.
 */
package life.league.genesis.core.component.input.text.preview

import androidx.compose.runtime.Composable
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

/**
 * Private at top level, so visible only inside this file.
 */
@Composable
private fun PaymentCardIcon() {
    GenesisIcon(
        icon = GenesisTheme.icons.descriptive.paymentCard,
        contentDescription = null
    )
}
