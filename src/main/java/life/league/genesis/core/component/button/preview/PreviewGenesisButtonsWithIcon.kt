/*
 * Renders one GenesisButton per GenesisButtonStyle in a padded, start-aligned column, each with
 * the same leading person icon from the theme. All buttons read and flip one shared selection
 * flag, so the preview shows every style in its selected or unselected look at once.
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
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GenesisTheme

object PreviewGenesisButtonsWithIcon {

    @Composable
    operator fun invoke() {
        // Held with remember so the flag survives recomposition; a click on any button flips it,
        // and all buttons redraw with the new value.
        var isSelected: Boolean by remember { mutableStateOf(false) }

        Column(
            modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
            horizontalAlignment = Alignment.Start
        ) {
            // Sorting by name gives alphabetical order, not enum declaration order.
            GenesisButtonStyle.values()
                .sortedBy { it.name }
                .forEach { style: GenesisButtonStyle ->
                    GenesisButton(
                        text = style.name,
                        style = style,
                        leadingIcon = GenesisTheme.icons.descriptive.person,
                        isSelected = isSelected,
                        onClick = {
                            isSelected = !isSelected
                        }
                    )
                }
        }
    }
}
