/*
 * Lays out one GenesisButton per GenesisButtonStyle in a padded column with theme spacing between
 * rows, each carrying the EXTERNAL_LINK indicator and labelled with its style name. One remembered
 * flag drives the isSelected of every button, and any click toggles it for all of them.
 */
package life.league.genesis.core.component.button.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonIndicator
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GenesisTheme

object PreviewGenesisButtonsWithIndicator {

    /**
     * The invoke operator lets callers show the preview by calling the object like a function.
     */
    @Composable
    operator fun invoke() {
        var isSelected: Boolean by remember { mutableStateOf(false) }

        Column(
            modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
            horizontalAlignment = Alignment.Start
        ) {
            // values() is sorted by name, so button order follows the style names alphabetically
            // rather than their declaration order.
            GenesisButtonStyle.values()
                .sortedBy { it.name }
                .forEach { style: GenesisButtonStyle ->
                    GenesisButton(
                        text = style.name,
                        style = style,
                        indicator = GenesisButtonIndicator.EXTERNAL_LINK,
                        isSelected = isSelected,
                        onClick = {
                            isSelected = !isSelected
                        }
                    )
                }
        }
    }
}
