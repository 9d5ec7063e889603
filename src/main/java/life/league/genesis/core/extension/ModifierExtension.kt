package life.league.genesis.core.extension

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import life.league.genesis.core.draw.path.addRoundRectPath

/**
 * Makes the element clickable without showing any indication (e.g. ripple)
 */
public fun Modifier.clickableNoRipple(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit
): Modifier = composed {
    // composed is required so remember can keep one interaction source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // A null indication suppresses the ripple while the element stays clickable and accessible.
    then(
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onClick = { onClick() }
        )
    )
}

/**
 * Draws a rounded rect path border with the given [color] behind the content
 */
fun Modifier.drawOuterBorder(
    color: Color,
    width: Dp,
    radius: Dp,
    offset: Dp = 0.dp,
    largeRadius: Dp = 0.dp,
    startFocused: Boolean = false,
    endFocused: Boolean = false
) = drawBehind {
    val path = addRoundRectPath(
        size.width,
        size.height,
        width.toPx(),
        offset.toPx(),
        radius.toPx(),
        largeRadius.toPx(),
        startFocused,
        endFocused,
    )
    // The stroke uses the same pixel width as the path, and drawBehind paints it beneath the
    // content.
    drawPath(
        path,
        color,
        style = Stroke(width = width.toPx())
    )
}

/**
 * flips the contents from left to right for rtl languages
 */
@Stable
public fun Modifier.layoutDirection(layoutDirection: LayoutDirection): Modifier = if (layoutDirection == LayoutDirection.Rtl) this.scale(scaleX = -1f, scaleY = 1f) else this

/**
 * Allows for a [Modifier] to be applied based on certain conditions
 * @param [condition] a boolean to indicate when the modifier should be applied
 * @param [modifier] the modifier to be applied
 */
public fun Modifier.thenIf(
    condition: Boolean,
    modifier: Modifier.() -> Modifier
): Modifier = if (condition) this.then(Modifier.modifier()) else this

/**
 * Applies [modifier] when [condition] holds and [elseModifier] otherwise.
 */
public fun Modifier.thenIf(
    condition: Boolean,
    modifier: Modifier.() -> Modifier,
    elseModifier: Modifier.() -> Modifier,
): Modifier = this.then(if (condition) Modifier.modifier() else Modifier.elseModifier())
