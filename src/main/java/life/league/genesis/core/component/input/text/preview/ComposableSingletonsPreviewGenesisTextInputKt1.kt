/*
 * Holds a composable that draws the interface external-share icon, tinted with the theme's input
 * borderDefault colour and with a null content description.
 */
package life.league.genesis.core.component.input.text.preview

import androidx.compose.runtime.Composable
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

internal val lambda_1_genesis_core_release: @Composable () -> Unit = {
  GenesisIcon(icon = GenesisTheme.icons.`interface`.externalShare, contentDescription = null, tint =
      GenesisTheme.colors.input.borderDefault)
}
