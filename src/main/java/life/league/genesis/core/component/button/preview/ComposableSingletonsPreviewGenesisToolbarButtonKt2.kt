/*
 * Shows the same alphabetical column of toolbar buttons as the text-only preview, but each button
 * also carries the person icon from the theme's descriptive icon set as its leading icon. One
 * remembered boolean drives isSelected for every button, so tapping any button toggles all of them
 * between selected and unselected.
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
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GenesisTheme
import theme.dividerModifier

object ComposableSingletonsPreviewGenesisToolbarButtonKt2 {
    @Composable
    fun invoke() {
        // The flag starts false and survives recomposition because it is held by remember.
        var selected by remember {
            mutableStateOf(false)
        }
        Column(
            GenesisTheme.dividerModifier(Modifier),
            verticalArrangement = ThemeHalfSpacingArrangement.halfSpacedArrangement(
                GenesisTheme,
                Arrangement
            ),
            horizontalAlignment = Alignment.Start
        ) {
            GenesisButtonStyle.values().sortedBy { it.name }.onEach { style ->
                GenesisToolbarButton(
                    text = style.name,
                    style = style,
                    leadingIcon = GenesisTheme.icons.descriptive.person,
                    isSelected = selected
                ) {
                    // Each click inverts the flag, for example false becomes true, which selects
                    // every button at once.
                    selected = !selected
                }
            }
        }
    }
}
