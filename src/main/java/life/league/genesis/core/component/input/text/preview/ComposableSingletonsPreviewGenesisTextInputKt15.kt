/*
 * Holds a composable with the same body as lambda_20, showing the fixed text "CAD" in bodyTwo
 * style.
 */
package life.league.genesis.core.component.input.text.preview

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GenesisTheme

internal val lambda_22_genesis_core_release: @Composable () -> Unit = {
  Text(text = "CAD", style = GenesisTheme.typography.bodyTwo)
}
