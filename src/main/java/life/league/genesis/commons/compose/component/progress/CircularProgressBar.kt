package life.league.genesis.commons.compose.component.progress

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * A circular progress bar component that visually represents a progress percentage.
 *
 * @param modifier The modifier to be applied to the [CircularProgressBar].
 * @param percentage The progress percentage (0f to 1f).
 * @param radius The radius of the circular progress bar.
 * @param strokeWidth The width of the progress bar stroke.
 * @param padding The padding around the progress bar.
 * @param startAngle The starting angle of the progress arc.
 * @param arcRange The range of the progress arc in degrees.
 * @param animationDuration The duration of the progress animation in milliseconds.
 * @param progressArcUnFilledColor The color of the unfilled part of the progress arc.
 * @param progressColor The color of the filled part of the progress arc,
 * defaults to [GenesisTheme.colors.interactive.actionPrimary] if the percentage is less than 1f,
 * [GenesisTheme.colors.success.borderDefault] otherwise.
 *
 */
@Composable
fun CircularProgressBar(
    modifier: Modifier = Modifier,
    percentage: Float,
    radius: Dp = 50.dp,
    strokeWidth: Dp = GenesisTheme.spacing.half,
    padding: Dp = GenesisTheme.spacing.half,
    animationDuration: Int = 0,
    progressArcUnFilledColor: Color = GenesisTheme.colors.surface.cardDisable,
    startAngle: Float = -225f,
    arcRange: Float = 270f,
    progressColor: Color = if (percentage >= 1f) {
        // Chosen from the raw percentage, so any value of 1 or more uses the success color.
        GenesisTheme.colors.success.borderDefault
    } else {
        GenesisTheme.colors.interactive.actionPrimary
    },
) {
    BoxWithConstraints(modifier = modifier) {
        // Only values above 1 are clamped. A negative percentage passes through and gives a
        // negative sweep.
        val percentageAdjusted = if (percentage > 1f) 1f else percentage
        // Not keyed, so the state stays Finish after the first launch. Later percentage changes then
        // animate from the previous value, not from 0.
        val progressState = remember {
            mutableStateOf(CircularProgressState.Start)
        }
        val animationProgress = animateFloatAsState(
            targetValue = if (progressState.value == CircularProgressState.Start) {
                0f
            } else {
                percentageAdjusted
            },
            animationSpec = tween(
                durationMillis = animationDuration
            )
        )
        // 1st canvas will provide static background for circular progress bar
        Box(
            modifier = Modifier
                .size(radius * 2f)
                .padding(padding),
            contentAlignment = Alignment.TopStart,
        ) {
            Canvas(modifier = Modifier.size(radius * 2f)) {
                drawArc(
                    color = progressArcUnFilledColor,
                    startAngle = startAngle,
                    sweepAngle = arcRange,
                    useCenter = false,
                    style = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Round)
                )
            }
        }
        // 2nd canvas will provide the dynamic progress bar based on percentage
        val sweepAngle = if (animationDuration > 0) {
            // With the defaults (startAngle -225, arcRange 270), the track runs clockwise from the
            // lower left to the lower right, leaving a 90 degree gap at the bottom. At 0.5 the
            // sweep is 135 and ends straight up at -90.
            animationProgress.value * arcRange
        } else {
            arcRange * percentageAdjusted
        }
        // Same size and padding as the track box, so both arcs share one bounds. Drawn second, it
        // sits on top of the track.
        Box(
            modifier = Modifier
                .size(radius * 2f)
                .padding(padding),
            contentAlignment = Alignment.TopStart,
        ) {
            Canvas(modifier = Modifier.size(radius * 2f)) {
                drawArc(
                    color = progressColor,
                    startAngle = startAngle,
                    sweepAngle = sweepAngle,
                    useCenter = false,
                    style = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Round)
                )
            }
            if (animationDuration > 0) {
                // Leaving the start state makes the arc animate towards the target percentage
                LaunchedEffect(Unit) {
                    progressState.value = CircularProgressState.Finish
                }
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Progress", name = "Circular Progress Bar")
fun CircularProgressBarPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        Row(
            modifier = Modifier.padding(GenesisTheme.spacing.one),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(Modifier.weight(1f))
            CircularProgressBar(
                percentage = 0.25f,
                modifier = Modifier.padding(GenesisTheme.spacing.one),
                strokeWidth = 16.dp,
                padding = 10.dp,
                radius = 100.dp
            )
            CircularProgressBar(
                percentage = 0.5f,
                modifier = Modifier.padding(GenesisTheme.spacing.one),
                strokeWidth = 16.dp,
                padding = 10.dp,
                radius = 100.dp
            )
            CircularProgressBar(
                percentage = 1f,
                modifier = Modifier.padding(GenesisTheme.spacing.one),
                strokeWidth = 16.dp,
                padding = 10.dp,
                radius = 100.dp
            )
            Spacer(Modifier.weight(1f))
        }
    }
}
