/*
 * Draws the search icon tinted white, passing null as the second argument, so it shows against the
 * actionPrimary trailing background of the placeholder sample.
 */
package life.league.genesis.core.component.input.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

internal val GenesisTextInputLambda12: @Composable () -> Unit = {
    GenesisIcon(GenesisTheme.icons.`interface`.search, null, tint = Color.White)
}
