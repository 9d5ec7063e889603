/*
 * Renders the fixed label "CAD" as a Text in the theme's bodyTwo typography.
 */
package life.league.genesis.core.component.input.text.preview

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GenesisTheme

/**
 * Private top-level functions are file-scoped, so the same-named function elsewhere in this
 * package does not clash.
 */
@Composable
private fun CadText() {
    Text(
        text = "CAD",
        style = GenesisTheme.typography.bodyTwo,
    )
}
