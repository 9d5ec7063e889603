/*
 * Stacks a plain GenesisButton between toolbar buttons that share the PRIMARY_DESTRUCTIVE style,
 * so the two components can be compared. It ends with a PRIMARY toolbar button that shows a
 * leading icon and is marked as loading. All four buttons read and toggle one remembered boolean,
 * so a click on any of them changes the selected look of every button at once.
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
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonIndicator
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Private, so only this file can call it.
 */
@Composable
private fun PreviewGenesisToolbarButtonComposable5() {

    // Starts true, so the first frame shows every button as selected.
    var state by remember { mutableStateOf(true) }

    Column(
        modifier = Modifier.themedModifier(),
        verticalArrangement = ThemeHalfSpacingArrangement.halfSpacedArrangement(GenesisTheme, Arrangement),
        horizontalAlignment = Alignment.Start,
    ) {

        // The first three buttons share this value, so changing it restyles all of them together.
        val myStyle = GenesisButtonStyle.PRIMARY_DESTRUCTIVE

        // This is the only toolbar button with no indicator argument, so it uses the component
        // default, unlike the EXTERNAL_LINK ones below.
        GenesisToolbarButton(
            text = "Toolbar Button ",
            style = myStyle,
            isSelected = state,
            onClick = { state = !state },
        )

        // Takes the same arguments as the next toolbar button, so the two components appear one
        // above the other for comparison.
        GenesisButton(
            text = "Toolbar Button ",
            style = myStyle,
            isSelected = state,
            indicator = GenesisButtonIndicator.EXTERNAL_LINK,
            onClick = { state = !state },
        )

        GenesisToolbarButton(
            text = "Toolbar Button ",
            style = myStyle,
            isSelected = state,
            indicator = GenesisButtonIndicator.EXTERNAL_LINK,
            onClick = { state = !state },
        )

        // isLoading is fixed at true and is not tied to state, but a click here still toggles the
        // shared flag.
        GenesisToolbarButton(
            text = "Toolbar Button",
            style = GenesisButtonStyle.PRIMARY,
            leadingIcon = GenesisTheme.icons.descriptive.person,
            isSelected = state,
            isLoading = true,
            onClick = { state = !state },
        )
    }
}
