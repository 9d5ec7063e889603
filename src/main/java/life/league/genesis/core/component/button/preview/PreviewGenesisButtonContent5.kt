/*
 * Lays out the same alphabetical column of style buttons as PreviewGenesisButtonContent4, with the
 * person icon and external-link indicator. The one difference is that every button is disabled, so
 * each style's disabled look can be checked.
 */
package life.league.genesis.core.component.button.preview

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonIndicator
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun PreviewGenesisButtonContent5() =
    Column(
        modifier = Modifier.padding(GenesisTheme.spacing.two),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
        horizontalAlignment = Alignment.Start
    ) {
        // This list uses the same name-based sort as the enabled list, so row n here and row n
        // there render the same style.
        GenesisButtonStyle.values().sortedBy { it.name }.forEach { style ->
            GenesisButton(
                text = style.name,
                style = style,
                leadingIcon = GenesisTheme.icons.descriptive.person,
                enabled = false,
                indicator = GenesisButtonIndicator.EXTERNAL_LINK,
                onClick = {}
            )
        }
    }
