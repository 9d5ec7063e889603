/*
 * Renders a tab's text label whose color follows the tab's selection and the press and hover state
 * read from the caller's interaction source. The label only observes that source and emits no
 * interactions itself, so the caller must pass the same MutableInteractionSource its clickable tab
 * uses. The colors object turns the three flags into a color State.
 */
package life.league.genesis.core.component.tabs

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

import life.league.genesis.core.component.tabs.params.GenesisTabColors
import life.league.genesis.core.component.tabs.params.GenesisTabDefaults
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GenesisTheme

@Composable
public fun GenesisTabLabel(
    text: String,
    selected: Boolean,
    interactionSource: MutableInteractionSource,
    modifier: Modifier = Modifier,
    colors: GenesisTabColors = GenesisTabDefaults.colors(),
) {
    // Each flag is Compose state, so the label recomposes whenever the source emits a press or
    // hover interaction, such as a press starting or ending.
    val isPressed by interactionSource.collectIsPressedAsState()
    val isHovered by interactionSource.collectIsHoveredAsState()
    val textColor: State<Color> = colors.textColor(
        selected = selected,
        pressed = isPressed,
        hovered = isHovered,
    )

    // The color value is read inside the style on every recomposition, so an animated color State
    // redraws the text on each frame.
    GenesisText(
        text = text,
        modifier = modifier.setTestTagId("GenesisTabLabel"),
        textStyle = GenesisTheme.typography.buttonTwo.copy(
            color = textColor.value,
            textAlign = TextAlign.Center,
        ),
    )
}
