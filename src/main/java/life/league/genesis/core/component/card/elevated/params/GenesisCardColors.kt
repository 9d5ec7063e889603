package life.league.genesis.core.component.card.elevated.params

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * Represents colors used in an Elevated Card component.
 *
 * @param primary The color used as the main background color of the component.
 * @param secondary The color used as an alternative background color of the component.
 * @param highlight The color used to highlight specific parts of the component.
 * @param defaultBorderColor The color of the border when the card isn't interacted with.
 * @param hoveredBorderColor The color of the border when the card is hovered by a pointer.
 * @param focusedBorderColor The color of the border when the card is focused.
 */
@Immutable
data class GenesisCardColors(
    private val primary: Color,
    private val secondary: Color,
    private val highlight: Color,
    private val defaultBorderColor: Color,
    private val hoveredBorderColor: Color,
    private val focusedBorderColor: Color,
) {

    /**
     * Returns a stateful color for the card's background, based on the [GenesisCardColor] provided.
     *
     * @param cardColor The color used to determine the card's background color.
     */
    @Composable
    internal fun containerColor(cardColor: GenesisCardColor): State<Color> {
        val color = when (cardColor) {
            GenesisCardColor.Primary -> primary
            GenesisCardColor.Secondary -> secondary
            GenesisCardColor.HighLight -> highlight
        }
        // The returned State follows the latest cardColor on each recomposition.
        return rememberUpdatedState(color)
    }

    /**
     * Returns a stateful color for the card's border, which changes based on whether the card is interacted with.
     * When the card is pressed or hovered by the user, the border color will change to indicate the interaction.
     *
     * @param interactionSource The interaction source for the card, used to track pressed or hovered states.
     * @param alpha The alpha value to apply to the border color when the card is pressed.
     */
    @Composable
    internal fun borderColor(
        interactionSource: MutableInteractionSource,
        alpha: Float = 1F,
    ): State<Color> {
        // Focus is not handled here; the focused border comes from focusedBorderColor instead.
        val isPressed by interactionSource.collectIsPressedAsState()
        val isHovered by interactionSource.collectIsHoveredAsState()

        val targetColor = when {
            // Pressed wins over hovered. A pressed card keeps the default border color at the
            // given alpha, so alpha 0.25 shows it at a quarter of its opacity and the default 1
            // leaves it unchanged.
            isPressed -> defaultBorderColor.copy(alpha = alpha)
            isHovered -> hoveredBorderColor
            else -> defaultBorderColor
        }

        // Switching between the pressed, hovered and idle colors fades over AnimationDuration
        // instead of jumping.
        return animateColorAsState(
            targetValue = targetColor,
            animationSpec = tween(GenesisCardDefaults.AnimationDuration),
            label = "BorderColorAnimation",
        )
    }

    /** Returns a stateful color for the card's focused state border. */
    @Composable
    internal fun focusedBorderColor(): State<Color> {
        // Unlike borderColor, this does not animate and ignores interaction state.
        return rememberUpdatedState(focusedBorderColor)
    }
}
