/*
 * Renders every GenesisButtonStyle as a toolbar button labelled with its style name, each with the
 * theme's person icon leading and the EXTERNAL_LINK indicator. No state is held here. Clicks do
 * nothing, and isSelected is not passed, so every button uses the component's default for that
 * parameter.
 */
package life.league.genesis.core.component.button.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.layout.ThemeHalfSpacingArrangement
import modifiers.themedModifier
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonIndicator
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun PreviewGenesisToolbarButtonComposable4() {

    // The column uses the themed modifier, the theme's half spacing between rows, and start
    // alignment.
    Column(
        modifier = Modifier.themedModifier(),
        verticalArrangement = ThemeHalfSpacingArrangement.halfSpacedArrangement(GenesisTheme, Arrangement),
        horizontalAlignment = Alignment.Start,
    ) {
        // The alphabetical order by enum name keeps the rows in place even if the enum's
        // declaration order changes.
        GenesisButtonStyle.values().sortedBy { it.name }.forEach { style ->
            GenesisToolbarButton(
                text = style.name,
                leadingIcon = GenesisTheme.icons.descriptive.person,
                style = style,
                indicator = GenesisButtonIndicator.EXTERNAL_LINK,
                onClick = { },
            )
        }
    }
}
