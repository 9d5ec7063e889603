package life.league.genesis.core.component.skeleton

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import kotlin.random.Random
import life.league.genesis.core.component.skeleton.params.GenesisSkeletonColors
import life.league.genesis.core.component.skeleton.params.GenesisSkeletonDefaults
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.isUnspecified
import life.league.genesis.core.internal.extension.nextFloat
import life.league.genesis.core.extension.thenIf
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
private fun BaseGenesisSkeleton(
    colors: GenesisSkeletonColors,
    animationDelay: Int,
    modifier: Modifier = Modifier
) {
    // BoxWithConstraints supplies maxWidth, which sets where the shimmer sweep ends.
    BoxWithConstraints(modifier) {
        val density = LocalDensity.current
        val widthPx = with(density) { maxWidth.toPx() }
        val gradientWidthPx = with(density) { GenesisSkeletonDefaults.gradientWidth.toPx() }
        val translateAnim = rememberInfiniteTransition(label = "Infinite Shimmer Float Animation")
        // Runs from -gradientWidthPx to widthPx, so the band starts fully off the leading edge and
        // ends just past the trailing edge. Because the delay sits inside the repeated tween, it
        // is waited again before every 950 ms sweep, not only before the first.
        val translateAnimation by translateAnim.animateFloat(
            initialValue = -gradientWidthPx,
            targetValue = widthPx,
            animationSpec = infiniteRepeatable(
                tween(
                    950,
                    animationDelay,
                    easing = FastOutSlowInEasing
                )
            ),
            label = "Shimmer Float Animation"
        )
        val animatedBrush = Brush.horizontalGradient(
            colors = colors.gradient().value,
            startX = translateAnimation,
            endX = translateAnimation + gradientWidthPx
        )
        // Mirror the shimmer for right-to-left layouts
        val backgroundBrush = when (LocalLayoutDirection.current) {
            LayoutDirection.Ltr -> animatedBrush
            // The start and end points are mirrored across the width, so the band travels the other way
            // and its gradient colors run in reverse order.
            LayoutDirection.Rtl -> Brush.horizontalGradient(
                colors = colors.gradient().value,
                startX = widthPx - translateAnimation,
                endX = widthPx - translateAnimation - gradientWidthPx
            )
        }
        // The solid container color is drawn first and the moving gradient on top of it. Swapping
        // the two background calls would hide the shimmer. matchParentSize sizes this box to the
        // parent without changing how the parent measures.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(color = colors.containerColor().value)
                .background(brush = backgroundBrush)
        )
    }
}

/**
 * # Genesis Skeleton Circle
 *
 * Display a skeletal placeholder in the form of a circle
 *
 * ---
 *
 *  ## Example
 *
 * ```kotlin
 * GenesisSkeletonCircle(
 *    modifier = Modifier,
 *    size = 135.dp,
 *    animationDelay = 500,
 * )
 * ```
 *
 * @param modifier Apply a [Modifier] to the View
 * @param size Circular skeleton placeholder [Dp] size
 * @param colors [GenesisSkeletonColors] to use for the skeleton placeholder
 * @param animationDelay [Int] millisecond delay to use for the skeleton placeholder animation
 *
 */

@Composable
fun GenesisSkeletonCircle(
    modifier: Modifier = Modifier,
    size: Dp = Dp.Unspecified,
    colors: GenesisSkeletonColors = GenesisSkeletonDefaults.colors(),
    animationDelay: Int = Constants.NO_DELAY,
) {
    // BoxWithConstraints is needed here to compare the incoming maxHeight with maxWidth.
    BoxWithConstraints(
        modifier = modifier
            .debugWithGenesisCoreInspector("GenesisSkeletonCircle")
    ) {
        // No size provided while the available height is smaller than the width then max height
        val matchHeightIfPossible = maxHeight < maxWidth && size.isUnspecified
        val mergedModifier = Modifier.calculateSize(
            width = size,
            height = size,
            aspectRatio = 1f,
            matchHeightIfPossible = matchHeightIfPossible
        )
            .clip(GenesisTheme.shapes.circle)
            .setTestTagId(GenesisSkeletonTestTags.CIRCLE)

        BaseGenesisSkeleton(
            colors = colors,
            animationDelay = animationDelay,
            modifier = mergedModifier
        )
    }
}

/**
 * # Genesis Skeleton Rectangle
 *
 * Display a skeletal placeholder in the form of a rectangle
 *
 * ---
 *
 *  ## Example
 *
 * ```kotlin
 * GenesisSkeletonRectangle(
 *    modifier = Modifier,
 *    width = 300.dp,
 *    height = 180.dp,
 *    animationDelay = 2000,
 * )
 * ```
 *
 * @param modifier Apply a [Modifier] to the View
 * @param height Rectangle skeleton height placeholder [Dp] size
 * @param width Rectangle skeleton width placeholder [Dp] size
 * @param aspectRatio Aspect ratio in the form of width/height to apply to the Rectangle
 * @param shape Apply a [Shape] such as [CircleShape] or [RoundedCornerShape]
 * @param colors [GenesisSkeletonColors] to use for the skeleton placeholder
 * @param animationDelay [Int] millisecond delay to use for the skeleton placeholder animation
 *
 */

@Composable
fun GenesisSkeletonRectangle(
    modifier: Modifier = Modifier,
    width: Dp = Dp.Unspecified,
    height: Dp = Dp.Unspecified,
    aspectRatio: Float? = null,
    shape: Shape = GenesisTheme.shapes.small,
    colors: GenesisSkeletonColors = GenesisSkeletonDefaults.colors(),
    animationDelay: Int = Constants.NO_DELAY,
) =
    Box(
        modifier = modifier.debugWithGenesisCoreInspector("GenesisSkeletonRectangle"),
        contentAlignment = Alignment.TopStart,
    ) {
        BaseGenesisSkeleton(
            colors = colors,
            animationDelay = animationDelay,
            modifier = Modifier.calculateSize(
                width = width,
                height = height,
                aspectRatio = aspectRatio
            )
                .clip(shape)
                .setTestTagId(GenesisSkeletonTestTags.RECTANGLE)
        )
    }

/**
 * # Genesis Skeleton Text
 *
 * Display a skeletal placeholder in the form of the standard text line
 *
 * ---
 *
 *  ## Example
 *
 * ```kotlin
 * GenesisSkeletonText(
 *    modifier = Modifier,
 *    width = 200.dp,
 *    lines = 3,
 *    bold = true,
 *    textSize = 18.sp,
 *    horizontal = Alignment.CenterHorizontally,
 *    spacing = 12.dp,
 *    shape = CircleShape,
 *    colors = GenesisSkeletonDefaults.colors(),
 *    animationDelay = 1000,
 * )
 * ```
 *
 * @param modifier Apply a [Modifier] to the View
 * @param width Skeletal text Line placeholder width
 * @param lines Number of lines to display
 * @param bold Whether the default text size is taken for bold text
 * @param textSize Size of the text
 * @param horizontal [Alignment.Horizontal] used to align skeletal text lines
 * @param spacing Vertical Spacing between the lines
 * @param shape Apply a [Shape] such as [CircleShape] or [RoundedCornerShape]
 * @param colors [GenesisSkeletonColors] to use for the skeleton placeholder
 * @param animationDelay [Int] millisecond delay to use for the skeleton placeholder animation
 *
 */

@Composable
fun GenesisSkeletonText(
    modifier: Modifier = Modifier,
    width: Dp = Dp.Unspecified,
    lines: Int = 1,
    bold: Boolean = false,
    textSize: TextUnit = with(LocalDensity.current) {
        // This default is evaluated during composition, using the theme spacing for the current
        // density. A bold line defaults to spacing two, a regular line to spacing one.
        val defaultTextSize = if (bold) {
            GenesisTheme.spacing.two
        } else {
            GenesisTheme.spacing.one
        }
        defaultTextSize.toSp()
    },
    horizontal: Alignment.Horizontal = Alignment.Start,
    spacing: Dp = GenesisTheme.spacing.half,
    shape: Shape = GenesisTheme.shapes.small,
    colors: GenesisSkeletonColors = GenesisSkeletonDefaults.colors(),
    animationDelay: Int = Constants.NO_DELAY,
) =
    Column(
        modifier = modifier
            .setTestTagId(GenesisSkeletonTestTags.TEXT)
            .debugWithGenesisCoreInspector("GenesisSkeletonText"),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = horizontal
    ) {
        // If lines is zero or negative, repeat never runs and the column is left empty.
        repeat(lines) { line ->
            val lineWidth = calculateSkeletonTextWidthDp(lines, line, width)
            val sizePercentage = calculateSkeletonTextPercentage(lines, line, width)
            BaseGenesisSkeleton(
                colors = colors,
                animationDelay = animationDelay,
                modifier = Modifier.calculateSize(
                    width = lineWidth,
                    height = LocalDensity.current.run { textSize.toDp() },
                    fraction = sizePercentage
                )
                    .clip(shape)
            )
        }
    }

private fun calculateSkeletonTextWidthDp(
    lines: Int,
    line: Int,
    size: Dp
): Dp {
    // With width 200.dp: two lines give 200 and 170 dp; five lines give 200, then 150 to 190 dp
    // for each middle line, then 60 dp.
    var lineWidth: Dp = size
    // If no size is specified then let the text fill max width of column, otherwise calculate sizing
    if (lineWidth != Dp.Unspecified) {
        if (lines <= 2) {
            if (line != 0) {
                lineWidth *= TEXT_LINE_SECOND_SIZE_RATIO
            }
        } else {
            if (line != 0) {
                // Reached only when there are three or more lines, so the first line stays full
                // width and only the last is cut to 30%.
                lineWidth = if (line == lines - 1) {
                    lineWidth * TEXT_LINE_LAST_SIZE_RATIO
                } else {
                    // A new random ratio is drawn on every pass through this composition, so
                    // middle lines can change width whenever GenesisSkeletonText recomposes.
                    lineWidth * Random.nextFloat(TEXT_LINE_MIDDLE_SIZE_MIN_RATIO, TEXT_LINE_MIDDLE_SIZE_MAX_RATIO)
                }
            }
        }
        return lineWidth
    }
    return Dp.Unspecified
}

/**
 * When a width is given, it already carries the per-line ratio, so the fill fraction stays 1.
 * Otherwise the same ratios become fractions of the column's max width.
 */
private fun calculateSkeletonTextPercentage(
    lines: Int,
    line: Int,
    size: Dp
): Float =
    if (size.isSpecified) {
        FULL_SIZE_RATIO
    } else {
        var linePercentage = FULL_SIZE_RATIO
        // For one or two lines, only the second is shortened, to 85%.
        if (lines <= 2) {
            if (line != 0) {
                linePercentage *= TEXT_LINE_SECOND_SIZE_RATIO
            }
        } else {
            if (line != 0) {
                linePercentage =
                    if (line == lines - 1) {
                        linePercentage * TEXT_LINE_LAST_SIZE_RATIO
                    } else {
                        linePercentage * Random.nextFloat(TEXT_LINE_MIDDLE_SIZE_MIN_RATIO, TEXT_LINE_MIDDLE_SIZE_MAX_RATIO)
                    }
            }
        }
        linePercentage
    }

private fun Modifier.calculateSize(
    width: Dp,
    height: Dp,
    fraction: Float = FULL_SIZE_RATIO,
    aspectRatio: Float? = null,
    matchHeightIfPossible: Boolean = false
): Modifier =
    if (aspectRatio != null) {
        // Exactly one of the four conditions below can hold, so one thenIf takes its modifier
        // branch and the other three take elseModifier. Those else branches add extra aspectRatio,
        // height or width modifiers that shape the final size too.
        this
            // If neither width or height is specified max out the width while applying the ratio to height
            .thenIf(condition = width.isUnspecified && height.isUnspecified,
                modifier = { if (matchHeightIfPossible) fillMaxHeight() else fillMaxWidth() },
                elseModifier = { aspectRatio(aspectRatio, matchHeightIfPossible) })
            .thenIf(condition = width.isSpecified && height.isUnspecified,
                modifier = { width(width) },
                elseModifier = { aspectRatio(aspectRatio) })
            .thenIf(condition = width.isUnspecified && height.isSpecified,
                modifier = { height(height) },
                elseModifier = { aspectRatio(aspectRatio, true) })
            .thenIf(condition = width.isSpecified && height.isSpecified,
                modifier = { width(width) },
                elseModifier = { height(height) })
    } else {
        // Same four exclusive conditions as above, so the three non-matching steps still add their
        // elseModifier, which here is a fraction-based fill or a fixed height.
        this
            // If neither width or height is specified fill the available size by the fraction
            .thenIf(condition = width.isUnspecified && height.isUnspecified,
                modifier = { fillMaxWidth(fraction) },
                elseModifier = { fillMaxHeight(fraction) })
            .thenIf(condition = width.isSpecified && height.isUnspecified,
                modifier = { width(width) },
                elseModifier = { fillMaxHeight(fraction) })
            .thenIf(condition = width.isUnspecified && height.isSpecified,
                modifier = { fillMaxWidth(fraction) },
                elseModifier = { height(height) })
            .thenIf(condition = width.isSpecified && height.isSpecified,
                modifier = { width(width) },
                elseModifier = { height(height) })
    }

/**
 * CIRCLE and RECTANGLE are set on the inner skeleton. TEXT is set on the wrapping Column, not on
 * each line.
 */
private object GenesisSkeletonTestTags {
    const val CIRCLE = "GenesisSkeletonCircle"
    const val RECTANGLE = "GenesisSkeletonRectangle"
    const val TEXT = "GenesisSkeletonText"
}

private object Constants {
    const val NO_DELAY = 0
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Skeleton", name = "Circle")
fun PreviewGenesisSkeletonCircle(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        GenesisSkeletonCircle()
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Skeleton", name = "Rectangle")
fun PreviewGenesisSkeletonRectangle(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        GenesisSkeletonRectangle()
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Skeleton", name = "Text")
fun PreviewGenesisSkeletonText(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme, { Color.Transparent }) {
        GenesisSkeletonText()
    }
}

/**
 * FULL_SIZE_RATIO means the whole width, or a fill fraction of 1.
 */
private const val FULL_SIZE_RATIO = 1f
/**
 * Width ratio for the second line when there are at most two lines.
 */
private const val TEXT_LINE_SECOND_SIZE_RATIO = 0.85f
/**
 * Middle lines get a random width ratio between this minimum and the maximum below.
 */
private const val TEXT_LINE_MIDDLE_SIZE_MIN_RATIO = 0.75f
private const val TEXT_LINE_MIDDLE_SIZE_MAX_RATIO = 0.95f
/**
 * Width ratio for the last line when there are three or more lines.
 */
private const val TEXT_LINE_LAST_SIZE_RATIO = 0.30f
