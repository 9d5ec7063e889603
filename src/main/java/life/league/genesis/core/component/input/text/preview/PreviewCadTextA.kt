/*
 * Renders the fixed label "CAD" as a Text in the theme's bodyTwo typography.
 */
package life.league.genesis.core.component.input.text.preview

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GenesisTheme

/**
 * Private at top level, so visible only inside this file.
 */
@Composable
private fun CadText() {
    Text(
        text = "CAD",
        style = GenesisTheme.typography.bodyTwo,
    )
}
