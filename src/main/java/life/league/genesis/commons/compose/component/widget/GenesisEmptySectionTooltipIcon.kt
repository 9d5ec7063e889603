/*
 * Draws the tooltip drawable as a 16 dp icon with a literal content description, tinted by the
 * surrounding LocalContentColor because no tint is given.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.R

@Composable
private fun GenesisEmptySectionTooltipIcon() {
    Icon(
        modifier = Modifier.size(size = 16.dp),
        painter = painterResource(R.drawable.icon_tooltip),
        contentDescription = "tooltip"
    )
}
