/*
 * Draws the theme's interface hidden icon as a decorative image, with no content description.
 */
package life.league.genesis.core.component.input.text

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

internal object HiddenIconContent {

    @Composable
    operator fun invoke() {
        GenesisIcon(
            icon = GenesisTheme.icons.`interface`.hidden,
            contentDescription = null,
            modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
        )
    }
}
