/*
 * Holds a composable lambda that shows GenesisButtonsFooter with fixed sample labels and empty
 * click handlers for both buttons.
 */
package life.league.genesis.commons.compose.component.button

import androidx.compose.runtime.Composable

val GenesisButtonsFooterPreview: @Composable () -> Unit = {
    GenesisButtonsFooter(
        primaryText = "Primary Button",
        secondaryText = "Secondary Button",
        onPrimaryClick = {},
        onSecondaryClick = {},
    )
}
