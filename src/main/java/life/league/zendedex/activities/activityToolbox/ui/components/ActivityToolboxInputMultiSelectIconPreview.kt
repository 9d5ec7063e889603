/*
 * Shows the theme's edit icon with 8 dp padding in the design preview. No content description is
 * passed, so the icon carries no label of its own.
 */
package life.league.zendedex.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

@Preview
@Composable
private fun ActivityToolboxInputMultiSelectIconPreview() {
    GenesisIcon(
        icon = GenesisTheme.icons.`interface`.edit,
        contentDescription = null,
        modifier = Modifier.padding(8.dp),
    )
}
