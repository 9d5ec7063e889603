/*
 * Holds five resolved card colors and exposes them as Compose State values: a background chosen by
 * variant, a border that animates between default and hovered, and a fixed focus outline. Each
 * accessor is composable, so it must be called during composition. The border accessor subscribes
 * to the interaction source's hover state and retargets its animation whenever hover changes.
 */
package life.league.genesis.core.component.card.params

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

@Immutable
public data class GenesisCardColors internal constructor(
    private val primary: Color,
    private val secondary: Color,
    private val defaultBorder: Color,
    private val hoveredBorder: Color,
    private val focusOutline: Color,
) {
    @Composable
    internal fun backgroundColor(
        backgroundColor: GenesisCardBackgroundColor,
    ): State<Color> {
        // A Custom variant carries its own color, so the stored primary and secondary colors are
        // bypassed for it.
        val color = when (backgroundColor) {
            is GenesisCardBackgroundColor.Primary -> primary
            is GenesisCardBackgroundColor.Secondary -> secondary
            is GenesisCardBackgroundColor.Custom -> backgroundColor.color
        }
        return rememberUpdatedState(color)
    }

    @Composable
    internal fun animatedBorderColor(
        interactionSource: MutableInteractionSource,
    ): State<Color> {
        val isHovered = interactionSource.collectIsHoveredAsState().value
        // When hover starts, the target switches from defaultBorder to hoveredBorder and the color
        // tweens over 200 ms; when hover ends, it tweens back.
        val targetColor = if (isHovered) hoveredBorder else defaultBorder
        return animateColorAsState(
            targetValue = targetColor,
            animationSpec = tween(durationMillis = GenesisCardDefaults.DEFAULT_ANIMATION_DURATION_MILLIS),
            label = "BorderColorAnimation",
        )
    }

    @Composable
    internal fun focusOutlineColor(): State<Color> = rememberUpdatedState(focusOutline)
}
