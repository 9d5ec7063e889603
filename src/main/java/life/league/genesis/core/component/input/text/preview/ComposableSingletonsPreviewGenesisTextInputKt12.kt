/*
 * Holds a composable with the same body as lambda_1: the external-share icon, tinted with the
 * theme's input borderDefault colour.
 */
package life.league.genesis.core.component.input.text.preview

import androidx.compose.runtime.Composable
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

internal val lambda_2_genesis_core_release: @Composable () -> Unit = {
  GenesisIcon(icon = GenesisTheme.icons.`interface`.externalShare, contentDescription = null, tint =
      GenesisTheme.colors.input.borderDefault)
}
