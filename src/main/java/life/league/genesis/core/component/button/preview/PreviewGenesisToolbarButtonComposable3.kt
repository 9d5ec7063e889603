/*
 * Renders one toolbar button for each GenesisButtonStyle value, each labelled with its style name
 * and carrying the EXTERNAL_LINK indicator. The buttons sit in a start-aligned column with the
 * theme's half spacing between them. All of them read one remembered boolean as their selected
 * flag, so a click on any button flips it and every button recomposes with the same selection.
 */
package life.league.genesis.core.component.button.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.layout.ThemeHalfSpacingArrangement
import modifiers.themedModifier
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonIndicator
import life.league.genesis.core.component.button.params.GenesisButtonStyle

@Composable
fun PreviewGenesisToolbarButtonComposable3() {
    // Starts unselected, and remember keeps the value across recompositions.
    var state by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.themedModifier(),
        verticalArrangement = ThemeHalfSpacingArrangement.halfSpacedArrangement(GenesisTheme, Arrangement),
        horizontalAlignment = Alignment.Start,
    ) {
        // Sorting by name sets the order alphabetically instead of by enum declaration, so PRIMARY
        // comes before PRIMARY_DESTRUCTIVE.
        GenesisButtonStyle.values().sortedBy { it.name }.forEach { style ->
            GenesisToolbarButton(
                text = style.name,
                style = style,
                indicator = GenesisButtonIndicator.EXTERNAL_LINK,
                isSelected = state,
                onClick = { state = !state },
            )
        }
    }
}
