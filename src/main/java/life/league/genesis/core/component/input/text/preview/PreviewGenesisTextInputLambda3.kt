/*
 * Shows the fixed text "CAD" in the theme's bodyTwo style, for a text-input preview.
 */
package life.league.genesis.core.component.input.text.preview

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GenesisTheme

internal object PreviewGenesisTextInputLambda3 {
    @Composable
    fun invoke() {
        // Only the style is set here, so any other text attributes come from Text's own defaults.
        Text(
            text = "CAD",
            style = GenesisTheme.typography.bodyTwo,
        )
    }
}
