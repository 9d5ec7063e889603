/*
 * Draws the theme's interface meatballs icon with a null content description and 16 dp padding.
 */
package life.league.genesis.core.component.input.text.preview

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

/**
 * padding(16.dp) adds the same 16 dp to all four sides.
 */
@Composable
private fun MeatballsIcon() {
    GenesisIcon(
        icon = GenesisTheme.icons.`interface`.meatballs,
        contentDescription = null,
        modifier = Modifier.padding(16.dp)
    )
}
