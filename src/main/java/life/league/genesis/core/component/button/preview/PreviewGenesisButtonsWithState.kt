/*
 * Shows every GenesisButtonStyle as a plain button, with no icon or indicator, stacked in a
 * start-aligned column with theme padding and spacing. Each button is labelled with its style
 * name.
 */
package life.league.genesis.core.component.button.preview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Calling PreviewGenesisButtonsWithState() runs invoke below.
 */
object PreviewGenesisButtonsWithState {

    @Composable
    operator fun invoke() {
        // One flag shared by all buttons: clicking any of them flips it, so all styles switch
        // between selected and unselected together, and remember keeps it across recompositions.
        var isSelected: Boolean by remember { mutableStateOf(false) }

        Column(
            modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
            horizontalAlignment = Alignment.Start
        ) {
            // Alphabetical by enum name, not declaration order.
            GenesisButtonStyle.values()
                .sortedBy { it.name }
                .forEach { style: GenesisButtonStyle ->
                    GenesisButton(
                        text = style.name,
                        style = style,
                        isSelected = isSelected,
                        onClick = {
                            isSelected = !isSelected
                        }
                    )
                }
        }
    }
}
