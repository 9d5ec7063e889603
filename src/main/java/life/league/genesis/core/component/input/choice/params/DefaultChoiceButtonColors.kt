/*
 * Maps a choice button's enabled, selected and interaction state to colors for its text, loader,
 * icon, borders and background, each returned as a Compose State read during composition. The
 * border and background functions read focus, press and hover from the interaction source passed
 * in, so that source must be the one attached to the button for those states to show. Text color
 * switches at once, while the other colors animate toward their targets, mostly over 200 ms.
 */
package life.league.genesis.core.component.input.choice.params

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * As a data class, two instances built from equal color groups compare equal, which lets Compose
 * skip recomposition when an equal set is passed again.
 */
@Immutable
data class DefaultChoiceButtonColors(
    private val textColors: ChoiceButtonTextColors,
    private val loaderColors: ChoiceButtonLoaderColors,
    private val iconColors: ChoiceButtonIconColors,
    private val borderColors: ChoiceButtonBorderColors,
    private val backgroundColors: ChoiceButtonBackgroundColors
) : ChoiceButtonColors {

    @Composable
    override fun textColor(enabled: Boolean, selected: Boolean): State<Color> {
        return rememberUpdatedState(
            when {
                !enabled -> textColors.disabledColor
                selected -> textColors.selectedColor
                else -> textColors.unselectedColor
            }
        )
    }

    @Composable
    override fun outerBorderColor(
        interactionSource: MutableInteractionSource,
        selected: Boolean
    ): State<Color> {
        val isFocused = interactionSource.collectIsFocusedAsState().value
        // Fades the focus ring in over 200 ms and out over 40 ms; when unfocused it targets the
        // focused color at zero alpha, so only opacity changes.
        return animateColorAsState(
            targetValue = if (isFocused) {
                borderColors.focusedColor
            } else {
                borderColors.focusedColor.copy(alpha = 0f)
            },
            animationSpec = tween(if (isFocused) 200 else 40)
        )
    }

    @Composable
    override fun loaderColor(selected: Boolean, enabled: Boolean): State<Color> {
        // A disabled loader fades to transparent; the selected and unselected colors apply only
        // while enabled.
        return animateColorAsState(
            targetValue = when {
                !enabled -> loaderColors.selectedColor.copy(alpha = 0f)
                !selected -> loaderColors.unselectedColor
                else -> loaderColors.selectedColor
            },
            animationSpec = tween(200)
        )
    }

    @Composable
    override fun iconColor(selected: Boolean): State<Color> {
        // Unselected targets the selected color at zero alpha, so the icon fades out without its
        // hue drifting toward another color.
        return animateColorAsState(
            targetValue = if (selected) iconColors.selectedColor else iconColors.selectedColor.copy(
                alpha = 0f
            ),
            animationSpec = tween(200)
        )
    }

    @Composable
    override fun borderColor(
        interactionSource: MutableInteractionSource,
        selected: Boolean,
        enabled: Boolean
    ): State<Color> {
        val isFocused = interactionSource.collectIsFocusedAsState().value
        val isPressed = interactionSource.collectIsPressedAsState().value
        val isHovered = interactionSource.collectIsHoveredAsState().value
        // Checked in order, first match wins: disabled, then focus (only when unselected), press,
        // hover, rest. Example: an enabled selected button that is focused and pressed skips the
        // focus branch and gets selectedPressedColor.
        val backgroundColor = when {
            !enabled -> borderColors.disabledColor
            isFocused && !selected -> borderColors.focusedColor
            isPressed -> if (selected) borderColors.selectedPressedColor else borderColors.unselectedPressedColor
            isHovered -> if (selected) borderColors.selectedHoveredColor else borderColors.unselectedHoveredColor
            else -> if (selected) borderColors.selectedColor else borderColors.unselectedColor
        }

        val color = animateColorAsState(
            targetValue = backgroundColor,
            animationSpec = tween(200)
        )

        return color
    }

    @Composable
    override fun backgroundColor(
        interactionSource: MutableInteractionSource,
        selected: Boolean,
        enabled: Boolean
    ): State<Color> {
        val isPressed = interactionSource.collectIsPressedAsState().value
        val isHovered = interactionSource.collectIsHoveredAsState().value
        // Same order as the border but without focus, so focus never changes the background;
        // pressed beats hovered when both hold.
        val backgroundColor = when {
            !enabled -> backgroundColors.disabledColor
            isPressed -> if (selected) backgroundColors.selectedPressedColor else backgroundColors.unselectedPressedColor
            isHovered -> if (selected) backgroundColors.selectedHoveredColor else backgroundColors.unselectedHoveredColor
            else -> if (selected) backgroundColors.selectedColor else backgroundColors.unselectedColor
        }

        val color = animateColorAsState(
            targetValue = backgroundColor,
            animationSpec = tween(200)
        )

        return color
    }
}
