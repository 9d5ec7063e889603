/*
 * Draws a horizontal progress bar split into equal segments with gaps between them, driven either
 * by a continuous fraction or by a whole number of completed segments. Each public composable
 * validates its input, converts height and spacing from dp to pixels once, and reports progress
 * through progressSemantics. It then paints on a Canvas twice: first the full track in the
 * background color, then the filled part in the foreground color over it. Both drawSegments
 * overloads use the same segment-width formula, and both mirror the geometry in right-to-left
 * layouts.
 */
package life.league.genesis.commons.compose.component.progress

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import colors.actionPrimaryColor
import life.league.genesis.core.theme.GenesisTheme
import palette.borderColor

/**
 * Takes a continuous progress, so a partial value fills the current segment only part of the way
 * instead of rounding to a whole segment.
 */
@Composable
fun SegmentedProgressIndicator(
    progress: Float,
    segments: Int,
    modifier: Modifier = Modifier,
    color: Color = GenesisTheme.actionPrimaryColor,
    backgroundColor: Color = GenesisTheme.borderColor,
    height: Dp = 4.dp,
    spacing: Dp = 8.dp,
) {
    // check throws IllegalStateException for progress outside 0..1 or a segment count below 1, so
    // callers must clamp before passing values in.
    check(progress in 0f..1f) { "Invalid progress $progress" }
    check(segments > 0) { "Number of segments must be greater than 0" }
    val density = LocalDensity.current
    val spacingPx = with(density) { spacing.toPx() }
    val heightPx = with(density) { height.toPx() }
    Canvas(
        modifier = modifier
            .progressSemantics(progress)
            .height(height),
    ) {
        // The background pass uses fraction 1 so every segment is painted as track; the fill pass
        // runs second so it is drawn on top.
        drawSegments(
            fraction = 1f,
            color = backgroundColor,
            height = heightPx,
            segments = segments,
            spacing = spacingPx,
        )
        drawSegments(
            fraction = progress,
            color = color,
            height = heightPx,
            segments = segments,
            spacing = spacingPx,
        )
    }
}

// Fills the segments up to [fraction] of their combined width, cutting the last one short;
// in right-to-left layouts the fill starts from the right edge.
private fun DrawScope.drawSegments(
    fraction: Float,
    color: Color,
    height: Float,
    segments: Int,
    spacing: Float,
) {
    val width = size.width
    // Only n-1 gaps lie between n segments; for example, width 100, spacing 8 and 3 segments give
    // (100-16)/3 = 28 px each.
    val segmentWidth = (width - spacing * (segments - 1)) / segments
    val maskWidth = segmentWidth * segments
    val origin: Float
    val limit: Float
    if (layoutDirection == LayoutDirection.Ltr) {
        origin = 0f
        // Adds one spacing for each segment already passed; with fraction 0.5, that is 0.5*84 = 42
        // plus 1*8 = 50, which ends partway through the second segment (36..64).
        limit = fraction * maskWidth + (fraction * segments).toInt() * spacing
    } else {
        origin = width
        // Measures the same filled distance leftward from the right edge.
        limit = width - (fraction * maskWidth + (fraction * segments).toInt() * spacing)
    }
    for (i in 0 until segments) {
        val offset = i * (segmentWidth + spacing)
        val start: Float
        val end: Float
        if (layoutDirection == LayoutDirection.Ltr) {
            start = origin + offset
            // Clamping to the limit shortens the segment the fill ends in; in the example, the
            // second segment becomes 36..50.
            end = (start + segmentWidth).coerceAtMost(limit)
        } else {
            end = width - offset
            start = (end - segmentWidth).coerceAtLeast(limit)
        }
        // Segments lying wholly past the limit are not drawn; in the example, the third segment
        // starts at 72 and is skipped.
        if (if (layoutDirection == LayoutDirection.Ltr) offset <= limit else end > limit) {
            drawRect(
                color = color,
                topLeft = Offset(x = start, y = 0f),
                size = Size(
                    width = end - start,
                    height = height,
                ),
            )
        }
    }
}

@Composable
fun SegmentedProgressIndicator(
    completed: Int,
    segments: Int,
    modifier: Modifier = Modifier,
    color: Color = GenesisTheme.actionPrimaryColor,
    backgroundColor: Color = GenesisTheme.borderColor,
    height: Dp = 4.dp,
    spacing: Dp = 8.dp,
) {
    // completed may be 0 (nothing filled) or equal to segments (all filled); anything else throws.
    check(completed in 0..segments) { "Invalid completed segments: $completed" }
    check(segments > 0) { "Number of segments must be greater than 0" }
    val density = LocalDensity.current
    val spacingPx = with(density) { spacing.toPx() }
    val heightPx = with(density) { height.toPx() }
    // Reports the completed share as a fraction, so 2 of 4 segments reads as 0.5.
    Canvas(
        modifier = modifier
            .progressSemantics(completed / segments.toFloat())
            .height(height),
    ) {
        drawSegments(
            count = segments,
            color = backgroundColor,
            height = heightPx,
            segments = segments,
            spacing = spacingPx,
        )
        drawSegments(
            count = completed,
            color = color,
            height = heightPx,
            segments = segments,
            spacing = spacingPx,
        )
    }
}

/**
 * Paints the first count segments at full width and never draws a partial segment.
 */
private fun DrawScope.drawSegments(
    count: Int,
    color: Color,
    height: Float,
    segments: Int,
    spacing: Float,
) {
    val width = size.width
    val segmentWidth = (width - spacing * (segments - 1)) / segments
    for (i in 0 until segments) {
        val offset = when (layoutDirection) {
            // In right-to-left layouts, segment i's left edge is mirrored from the right; with the
            // numbers above, i = 0 starts at 100-28 = 72.
            LayoutDirection.Ltr -> i * (segmentWidth + spacing)
            else -> width - segmentWidth * (i + 1) - spacing * i
        }
        if (i < count) {
            drawRect(
                color = color,
                topLeft = Offset(x = offset, y = 0f),
                size = Size(
                    width = segmentWidth,
                    height = height,
                ),
            )
        }
    }
}
