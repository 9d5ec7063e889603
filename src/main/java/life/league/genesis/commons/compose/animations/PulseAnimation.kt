/*
 * Scales composable content up to a target factor and back to 1 with a linear pulse.
 * PulseAnimation wraps its content in a Box scaled by the State<Float> from
 * rememberPulseAnimation, and the preview applies that State directly to a square. Two remembered
 * flags pick the current target and the start delay, and the animation's finish callback resets
 * them to chain each half-cycle.
 */
package life.league.genesis.commons.compose.animations

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.genesis.core.theme.genesisColorScheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
@Preview(group = "Animations", name = "Finite Pulse Animation")
@ExcludeFromGeneratedCoverageReport
public fun FinitePulsePreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        val scale by rememberPulseAnimation(
            repeat = false,
        )

        Box(
            modifier = Modifier
                .padding(start = 72.dp)
                .size(36.dp)
                .scale(scale)
                .background(MaterialTheme.genesisColorScheme.mPlus.gotoPrimaryMPlus)
        )
    }
}

/**
 * Modifier.scale pivots on the Box's center by default, so content grows around its middle;
 * contentAlignment only places children inside the Box.
 */
@Composable
public fun PulseAnimation(
    modifier: Modifier = Modifier,
    durationMillis: Int = 1000,
    delayMillis: Int = 0,
    repeat: Boolean = false,
    scale: Float = 1.2f,
    startAnimating: Boolean = true,
    content: @Composable BoxScope.() -> Unit,
) {
    val pulse by rememberPulseAnimation(
        durationMillis,
        delayMillis,
        repeat,
        scale,
        startAnimating
    )
    Box(
        modifier = modifier.scale(pulse),
        contentAlignment = Alignment.TopStart,
        content = content
    )
}

/**
 * With the defaults each half-cycle takes 1000 / 2 = 500 ms. The value climbs from 1f to 1.2f,
 * then the finish callback sets the target back to 1f. Without repeat, the next finish keeps the
 * target at 1f, so it stops after one pulse.
 */
@Composable
public fun rememberPulseAnimation(
    durationMillis: Int = 1000,
    delayMillis: Int = 0,
    repeat: Boolean = false,
    scale: Float = 1.2f,
    startAnimating: Boolean = true,
): State<Float> {
    // False targets 1f and true targets scale; starting false keeps the first frame unscaled.
    val scaleToggle = remember {
        mutableStateOf(false)
    }
    val delayToggle = remember {
        mutableStateOf(true)
    }

    val targetState = if (scaleToggle.value) scale else 1f
    // Integer division drops a millisecond from odd durations; for example, 1001 gives 500 per
    // half.
    val animationSpec: TweenSpec<Float> = tween(
        durationMillis = durationMillis / 2,
        delayMillis = if (delayToggle.value) delayMillis else 0,
        easing = LinearEasing
    )

    // Flips the scale back and forth while repeating; the delay only applies to the first run.
    val onValueChangeFinished = remember(repeat) {
        { _: Float ->

            val currentScaleState = scaleToggle.value
            scaleToggle.value = if (repeat) !currentScaleState else false
            delayToggle.value = false

            Unit
        }
    }

    val pulseValue = animateFloatAsState(
        targetState,
        animationSpec,
        onValueChangeFinished = onValueChangeFinished
    )

    // The constant key runs this only once while in composition, so later changes to
    // startAnimating are not read; with false, the value stays at 1f.
    LaunchedEffect(key1 = "Pulse Animation") {
        scaleToggle.value = startAnimating
    }

    return pulseValue
}
