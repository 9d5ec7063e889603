/*
 * Draws the externalShare interface icon, tinted with the input's default border colour, for a
 * text-input preview.
 */
package life.league.genesis.core.component.input.text.preview

import androidx.compose.runtime.Composable
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

internal object PreviewGenesisTextInputLambda23 {
    @Composable
    fun invoke() {
        // A null contentDescription gives the icon no spoken label, so accessibility services
        // treat it as decorative.
        GenesisIcon(
            icon = GenesisTheme.icons.`interface`.externalShare,
            contentDescription = null,
            tint = GenesisTheme.colors.input.borderDefault,
        )
    }
}
