/*
 * Draws the questionCircle interface icon with 16dp padding on every side, for a text-input
 * preview.
 */
package life.league.genesis.core.component.input.text.preview

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

internal object PreviewGenesisTextInputLambda24 {
    @Composable
    fun invoke() {
        // No tint is passed, so GenesisIcon's own default tint applies; the padding adds 32dp to
        // both the icon's width and its height.
        GenesisIcon(
            icon = GenesisTheme.icons.`interface`.questionCircle,
            contentDescription = null,
            modifier = Modifier.padding(16.dp),
        )
    }
}
