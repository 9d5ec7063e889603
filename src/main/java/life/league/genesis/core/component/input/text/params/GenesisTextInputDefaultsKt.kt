/*
 * Turns a focus flag into Compose states for corner sizes and border strokes, and reshapes a
 * RoundedCornerShape side by side. Each state helper picks the focused or unfocused target and,
 * when animate is true, animates toward it with a tween. When animate is false, it pins the
 * unfocused value whatever the focus.
 */
package life.league.genesis.core.component.input.text.params

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp

@Composable
internal fun animateCornerSizeFocusedAsState(
    animate: Boolean,
    isFocused: Boolean,
    focusedValue: Dp,
    unfocusedValue: Dp,
    duration: Int,
): State<Dp> {
    val target = if (isFocused) focusedValue else unfocusedValue
    val state =
        if (animate) {
            // animateDpAsState keeps its animation across recompositions and heads to the new
            // target whenever isFocused flips.
            animateDpAsState(target, tween(duration))
        } else {
            // Without animation the result ignores isFocused; for example, a focusedValue of 7dp
            // and an unfocusedValue of 8dp always yield 8dp.
            rememberUpdatedState(unfocusedValue)
        }

    // Reading state.value here ties recomposition to each animation frame and returns the current
    // value wrapped as a State.
    return rememberUpdatedState(state.value)
}

@Composable
internal fun animateFocusedBorderStrokeAsState(
    animate: Boolean,
    isFocused: Boolean,
    focusedValue: Dp,
    unfocusedValue: Dp,
    focusedColor: Color,
    unfocusedColor: Color,
    duration: Int,
): State<BorderStroke> {
    val width = if (isFocused) focusedValue else unfocusedValue
    val mWidth =
        if (animate) {
            animateDpAsState(width, tween(duration))
        } else {
            rememberUpdatedState(unfocusedValue)
        }

    val targetColor = if (isFocused) focusedColor else unfocusedColor
    val color =
        if (animate) {
            animateColorAsState(targetColor, tween(duration))
        } else {
            rememberUpdatedState(unfocusedColor)
        }

    // A new BorderStroke is built on each recomposition, always with a SolidColor brush, which
    // color() below relies on.
    val state = BorderStroke(mWidth.value, SolidColor(color.value))

    return rememberUpdatedState(state)
}

// Corners on the side(s) flagged by startFocused/endFocused take unfocusedValue, the others take focusedValue.
internal fun RoundedCornerShape.applySize(
    focusedValue: Dp,
    unfocusedValue: Dp,
    startFocused: Boolean = false,
    endFocused: Boolean = false,
): Shape {
    val shape =
        when {
            // With both flags set, all four corners take unfocusedValue; BorderBox passes 0dp
            // here, which squares every corner.
            startFocused && endFocused -> copy(CornerSize(unfocusedValue))

            // For example, with focusedValue 7dp and unfocusedValue 0dp, the start corners become
            // 7dp and the end corners become square.
            endFocused ->
                copy(
                    topStart = CornerSize(focusedValue),
                    topEnd = CornerSize(unfocusedValue),
                    bottomEnd = CornerSize(unfocusedValue),
                    bottomStart = CornerSize(focusedValue)
                )

            startFocused ->
                copy(
                    topStart = CornerSize(unfocusedValue),
                    topEnd = CornerSize(focusedValue),
                    bottomEnd = CornerSize(focusedValue),
                    bottomStart = CornerSize(unfocusedValue)
                )

            else -> copy(CornerSize(focusedValue))
        }

    return shape
}

/**
 * Unwraps the solid color of a stroke. Any brush other than SolidColor fails the cast with a
 * ClassCastException.
 */
internal fun BorderStroke.color(): Color =
    (brush as SolidColor).value
