/*
 * Draws a themed radio button on a Canvas. Its colours come from a RadioButtonColors source keyed
 * by enabled, checked and error state, its border width from BorderColorResolver, and its circle
 * and dot sizes from GenesisTheme spacing. The inner dot's radius animates between zero and half
 * of spacing.half whenever checked changes. Clicks are wired through Modifier.selectable only when
 * a handler is given, so a null onClick gives a control that only shows state. Drawing goes
 * through two helpers: a filled circle with a stroked border first, then the dot on top.
 */
package life.league.genesis.commons.compose.component.input.radio

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import pillbutton.BorderColorResolver

@Composable
fun GenesisRadioButton(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onClick: (() -> Unit)?,
    enabled: Boolean = true,
    isError: Boolean = false,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: RadioButtonColors = GenesisRadioButtonColors
) {
    // Each colour is read through a State delegate, so a change in the returned state recomposes
    // this button.
    val dotColor: Color by colors.dotColor(enabled, checked)
    val boxColor: Color by colors.boxColor(enabled, checked)
    val borderColor: Color by colors.borderColor(enabled, checked, isError)

    val borderWidth: Dp = BorderColorResolver.resolve(GenesisTheme)

    val halfSize: Dp = GenesisTheme.spacing.half
    val size: Dp = GenesisTheme.spacing.threeQuarters
    // The dot radius is tweened over RadioAnimationDuration. For example, unchecking shrinks it
    // from halfSize / 2 to 0.dp, and once it reaches zero drawRadioDot draws nothing.
    val dotSize: Dp by animateDpAsState(
        targetValue = if (checked) halfSize / 2 else 0.dp,
        animationSpec = tween(durationMillis = RadioAnimationDuration)
    )

    /**
     * Only attach the selectable modifier if the click is not null.
     */
    val selectable: Modifier = if (onClick != null) {
        // The unbounded ripple uses size as its radius, the same value drawBox uses for the circle
        // radius, so the ripple matches the drawn circle.
        Modifier.selectable(
            selected = checked,
            interactionSource = source,
            indication = ripple(
                bounded = false,
                radius = size
            ),
            enabled = enabled,
            role = Role.RadioButton,
            onClick = onClick
        )
    } else {
        Modifier
    }

    // requiredSize fixes the canvas at 26.dp whatever constraints arrive. wrapContentSize comes
    // first so that, when the parent offers more room, the fixed canvas is centred in it.
    Canvas(
        modifier = modifier
            .then(selectable)
            .wrapContentSize(Alignment.Center, unbounded = false)
            .requiredSize(26.dp)
            .setTestTagId("GenesisRadioButton")
    ) {
        // Both helpers call drawCircle without a center, so every circle is centred on the canvas.
        // The box is drawn before the dot so the dot paints over it.
        drawBox(
            fillColor = boxColor,
            borderColor = borderColor,
            radius = size.toPx(),
            strokeWidth = borderWidth.toPx()
        )

        drawRadioDot(
            color = dotColor,
            dotSize = dotSize
        )
    }
}

private fun DrawScope.drawBox(
    fillColor: Color,
    borderColor: Color,
    radius: Float,
    strokeWidth: Float
) {
    drawCircle(
        color = fillColor,
        radius = radius,
        style = Fill
    )

    // The stroke is drawn after the fill so the border is not covered. A stroke is centred on the
    // circle's edge, with half its width inside the radius and half outside.
    drawCircle(
        color = borderColor,
        radius = radius,
        style = Stroke(width = strokeWidth)
    )
}

private fun DrawScope.drawRadioDot(
    color: Color,
    dotSize: Dp
) {
    // The zero check skips the draw when unchecked. Intermediate animated values still draw a
    // growing or shrinking dot.
    if (dotSize > 0.dp) {
        drawCircle(
            color = color,
            radius = dotSize.toPx(),
            style = Fill
        )
    }
}

/**
 * Shows five states (unchecked, checked, checked with error, and both disabled) for each theme
 * supplied by ThemePreviewProvider.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Radio Input", name = "Genesis Radio Button")
fun GenesisRadioButtonPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            GenesisRadioButton(
                checked = false,
                onClick = {}
            )
            GenesisRadioButton(
                checked = true,
                onClick = {}
            )
            GenesisRadioButton(
                checked = true,
                isError = true,
                onClick = {}
            )

            GenesisRadioButton(
                checked = false,
                onClick = {},
                enabled = false
            )
            GenesisRadioButton(
                checked = true,
                onClick = {},
                enabled = false
            )
        }
    }
}

/**
 * The duration is in milliseconds, as tween expects.
 */
private const val RadioAnimationDuration = 100
