/*
 * Renders a horizontal progress bar in Compose, with optional labels and value text and an
 * animated fill. The two public overloads differ only in how the progress Float is obtained: one
 * converts a fill-properties object with toFillPercentage, the other converts a raw Number with
 * getFloatPercentage. Both unpack the label properties, resolve colors from the fill option and
 * then delegate to one private base composable. That base stacks, in a single Column, an optional
 * top label, an optional top value row, the track, an optional bottom label and an optional bottom
 * value row. The track animates its fill toward the target progress, can draw a stop circle at its
 * end, and exposes progress semantics on the fill.
 */
package life.league.genesis.core.component.progressbar

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import life.league.genesis.core.component.progressbar.params.GenesisProgressBarColors
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarFill
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarFillProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarLabelProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarSize
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarValueIndicatorProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarWidthProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressLabelPosition
import life.league.genesis.core.component.progressbar.params.colors
import life.league.genesis.core.component.progressbar.params.getFloatPercentage
import life.league.genesis.core.component.progressbar.params.isTopLabel
import life.league.genesis.core.component.progressbar.params.progressBarWidth
import life.league.genesis.core.component.progressbar.params.shouldShowBottomValueIndicator
import life.league.genesis.core.component.progressbar.params.shouldShowTopValueIndicator
import life.league.genesis.core.component.progressbar.params.toFillPercentage
import life.league.genesis.core.component.progressbar.params.toLabelPosition
import life.league.genesis.core.component.progressbar.params.toProgressBarSize
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.internal.component.GenesisCircle
import life.league.genesis.core.internal.extension.accessibilityLabel
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Share of the available width that the leading value may take when a trailing value is also
 * shown; for example, a 300dp row caps the leading text at 210dp.
 */
private const val SEVENTY_PERCENT_WIDTH = 0.7f

/**
 * Renders a progress bar UI component.
 *
 * @param fillProgressValue The properties for what makes up the progress bar.
 * @param modifier The [Modifier] to be applied to the progress bar.
 * @param shape The shape of the progress bar.
 * @param labelProperties The properties to be applied to the label.
 * @param valueIndicatorProperties The properties to be applied to the value indicator.
 * @param size The size differences for the progress bars height
 * @param fill Colors differences for the progress bars fill, track and border.
 * @param showEndedIndicator For when the progressbar is at its max value it can show an visual
 * indicator that the progress bar has peaked.
 * @param properties The width properties to be applied to the progress bar.
 * */
@Composable
fun GenesisProgressBar(
    fillProgressValue: GenesisProgressBarFillProperties,
    modifier: Modifier = Modifier,
    shape: RoundedCornerShape = GenesisTheme.shapes.progressBar,
    labelProperties: GenesisProgressBarLabelProperties = GenesisProgressBarLabelProperties(),
    valueIndicatorProperties: GenesisProgressBarValueIndicatorProperties =
        GenesisProgressBarValueIndicatorProperties(),
    size: GenesisProgressBarSize = GenesisProgressBarSize.Medium,
    fill: GenesisProgressBarFill = GenesisProgressBarFill.Brand,
    showEndedIndicator: Boolean = false,
    properties: GenesisProgressBarWidthProperties = GenesisProgressBarWidthProperties(),
) {
    val label = labelProperties.label
    val labelTextStyle = labelProperties.labelTextStyle
    val a11yLabel = labelProperties.a11yLabel
    // Only the progress source differs from the Number overload; every other argument passes
    // through unchanged, so a new parameter has to be threaded through both overloads to reach the
    // base.
    BaseGenesisProgressBar(
        position = labelProperties.labelPosition,
        valueIndicatorProperties = valueIndicatorProperties,
        widthProperties = properties,
        size = size,
        colors = fill.colors(),
        progress = fillProgressValue.toFillPercentage(),
        showEndedIndicator = showEndedIndicator,
        style = labelTextStyle,
        shape = shape,
        modifier = modifier,
        label = label,
        a11yLabel = a11yLabel,
    )
}

/**
 * Renders a progress bar UI component.
 *
 * @param modifier The [Modifier] to be applied to the progress bar.
 * @param shape The shape of the progress bar.
 * @param labelProperties The properties to be applied to the label.
 * @param valueIndicatorProperties The properties to be applied to the value indicator.
 * @param number The number value to be used to determine the filled portion of the progress bar.
 * It will be [getFloatPercentage]
 * @param size The size differences for the progress bars height
 * @param fill Colors differences for the progress bars fill, track and border.
 * @param showEndedIndicator For when the progressbar is at its max value it can show an visual
 * indicator that the progress bar has peaked.
 * @param properties The width properties to be applied to the progress bar.
 * */
@Composable
fun GenesisProgressBar(
    modifier: Modifier = Modifier,
    shape: RoundedCornerShape = GenesisTheme.shapes.progressBar,
    labelProperties: GenesisProgressBarLabelProperties = GenesisProgressBarLabelProperties(),
    valueIndicatorProperties: GenesisProgressBarValueIndicatorProperties =
        GenesisProgressBarValueIndicatorProperties(),
    number: Number = 0,
    size: GenesisProgressBarSize = GenesisProgressBarSize.Medium,
    fill: GenesisProgressBarFill = GenesisProgressBarFill.Brand,
    showEndedIndicator: Boolean = false,
    properties: GenesisProgressBarWidthProperties = GenesisProgressBarWidthProperties(),
) {
    // Progress comes from a raw Number rather than a fill-properties object; the resulting Float
    // is both the animation target and the value reported to accessibility services.
    val progress = getFloatPercentage(number)
    val a11yLabel = labelProperties.a11yLabel
    val label = labelProperties.label
    val labelTextStyle = labelProperties.labelTextStyle
    BaseGenesisProgressBar(
        position = labelProperties.labelPosition,
        valueIndicatorProperties = valueIndicatorProperties,
        widthProperties = properties,
        size = size,
        colors = fill.colors(),
        progress = progress,
        showEndedIndicator = showEndedIndicator,
        style = labelTextStyle,
        shape = shape,
        modifier = modifier,
        label = label,
        a11yLabel = a11yLabel,
    )
}

/**
 * Shared layout behind both public overloads. The label position decides whether the label sits
 * above or below the track, while value indicators follow their own properties, so the label and
 * the values can end up on opposite sides.
 */
@Composable
private fun BaseGenesisProgressBar(
    position: GenesisProgressLabelPosition,
    valueIndicatorProperties: GenesisProgressBarValueIndicatorProperties,
    widthProperties: GenesisProgressBarWidthProperties,
    size: GenesisProgressBarSize,
    colors: GenesisProgressBarColors,
    progress: Float,
    showEndedIndicator: Boolean,
    style: GenesisTextStyle,
    shape: RoundedCornerShape,
    modifier: Modifier = Modifier,
    label: String? = null,
    a11yLabel: String? = null,
) {
    // Test tag and inspector are applied to the caller's modifier, and animateContentSize lets the
    // column resize smoothly when labels or value rows appear or vanish. The width from
    // widthProperties is appended after the caller's modifier, so any size constraints in that
    // modifier are applied first.
    val baseModifier = modifier.setTestTagId("GenesisProgressBar")
        .debugWithGenesisCoreInspector("GenesisProgressBar")
        .animateContentSize()
        .then(Modifier.progressBarWidth(widthProperties))

    Column(
        modifier = baseModifier,
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.quarter),
        horizontalAlignment = Alignment.Start,
    ) {
        // A null or blank label renders nothing, so a label of only spaces is skipped. The bottom
        // check uses the negated position test, so a non-blank label is drawn exactly once, either
        // here or below the track.
        if (!label.isNullOrBlank() && position.isTopLabel()) {
            ProgressBarLabel(
                label = label,
                labelProperties = position,
                style = style,
            )
        }

        // The value row needs leadingValue: when it is null, nothing is shown even if the top
        // predicate holds, and a trailingValue on its own is never rendered.
        if (valueIndicatorProperties.shouldShowTopValueIndicator()) {
            valueIndicatorProperties.leadingValue?.let {
                ProgressBarValueIndicatorSection(
                    textStyle = valueIndicatorProperties.valueIndicatorTextStyle,
                    leadingValue = it,
                    trailingValue = valueIndicatorProperties.trailingValue,
                )
            }
        }

        // The track receives the explicit a11yLabel, falling back to the visible label; when both
        // are null, the accessibility label passed on is null.
        ProgressBarLayout(
            shape = shape,
            colors = colors,
            size = size,
            showEndedIndicator = showEndedIndicator,
            progress = progress,
            a11yLabel = a11yLabel ?: label,
        )

        if (!label.isNullOrBlank() && !position.isTopLabel()) {
            ProgressBarLabel(
                label = label,
                labelProperties = position,
                style = style,
            )
        }

        // Mirrors the top value block, and like it stays hidden whenever leadingValue is null.
        if (valueIndicatorProperties.shouldShowBottomValueIndicator()) {
            valueIndicatorProperties.leadingValue?.let {
                ProgressBarValueIndicatorSection(
                    textStyle = valueIndicatorProperties.valueIndicatorTextStyle,
                    leadingValue = it,
                    trailingValue = valueIndicatorProperties.trailingValue,
                )
            }
        }
    }
}

/**
 * Draws the track and its fill inside one Box. The fill width follows an animated copy of
 * progress, while the semantics report the target value.
 */
@Composable
private fun ProgressBarLayout(
    shape: RoundedCornerShape,
    colors: GenesisProgressBarColors,
    size: GenesisProgressBarSize,
    showEndedIndicator: Boolean,
    progress: Float,
    a11yLabel: String?,
) {
    // Each new target animates from the current value, so a change from 0.2 to 0.8 sweeps across
    // rather than snapping; on first composition the state starts at the target.
    val animatedProgress = animateFloatAsState(
        targetValue = progress,
        label = "progress_fill_animation",
    )

    // Order matters here. Clipping before the border keeps the border inside the rounded shape,
    // and padding by the thin border width before the background insets the track color so it does
    // not paint over the border. Height comes from the size option, width fills the parent, and
    // the accessibility label sits on this container.
    val baseModifier = Modifier
        .clip(shape = shape)
        .border(
            width = 1.dp,
            color = colors.borderColor,
            shape = shape,
        )
        .padding(GenesisTheme.border.width.thin)
        .background(colors.trackColor)
        .height(height = size.toProgressBarSize())
        .fillMaxWidth()
        .setTestTagId("GenesisProgressBarContainer")
        .debugWithGenesisCoreInspector("GenesisProgressBarContainer")
        .accessibilityLabel(a11yLabel)

    Box(
        modifier = baseModifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The stop circle is as tall as the track and anchored at its centre-end. It is composed
        // before the fill, so the fill, drawn later in the Box, covers it once the two overlap
        // near full progress.
        if (showEndedIndicator) {
            Column(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .setTestTagId("GenesisProgressBarStopIndicator")
                    .debugWithGenesisCoreInspector("GenesisProgressBarStopIndicator"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                CircularStopIndicator(
                    size = size.toProgressBarSize(),
                    color = colors.stopIndicatorColor,
                )
            }
        }

        // While the animated value is 0, the fill is not composed at all, so only the track shows;
        // the progressBarRangeInfo attached to the fill is then absent as well.
        if (animatedProgress.value > 0F) {
            // The fill is clipped to the same shape so its leading edge is rounded, and its width
            // is that fraction of the track's inner width; for example, 0.5 fills half of it.
            Box(
                Modifier
                    .setTestTagId("GenesisProgressBarFill")
                    .debugWithGenesisCoreInspector("GenesisProgressBarFill")
                    .clip(shape = shape)
                    .background(colors.fillColor)
                    .fillMaxHeight()
                    .fillMaxWidth(animatedProgress.value)
                    .semantics {
                        // The target progress is used rather than the animated one, so assistive
                        // technology reads the final value at once instead of intermediate frames.
                        this.progressBarRangeInfo = ProgressBarRangeInfo(
                            current = progress,
                            range = 0f..1f,
                        )
                    },
            )
        }
    }
}

/**
 * Full-width text whose horizontal alignment is derived from the label position through
 * toLabelPosition; Visible overflow means long labels are not ellipsized.
 */
@Composable
private fun ProgressBarLabel(
    label: String,
    labelProperties: GenesisProgressLabelPosition,
    style: GenesisTextStyle,
) {
    GenesisText(
        text = label,
        modifier = Modifier
            .setTestTagId("GenesisProgressBarPrimaryLabel")
            .debugWithGenesisCoreInspector("GenesisProgressBarPrimaryLabel")
            .fillMaxWidth(),
        style = style,
        overflow = TextOverflow.Visible,
        textAlign = labelProperties.toLabelPosition(),
    )
}

/**
 * Lays out the leading value and an optional trailing value in one row. BoxWithConstraints is what
 * makes the available maxWidth readable for the 70% cap.
 */
@Composable
private fun ProgressBarValueIndicatorSection(
    textStyle: GenesisTextStyle,
    leadingValue: String,
    trailingValue: String? = null,
) {
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        // For example, a 320dp row yields a 224dp cap on the leading text.
        val maxValueWidth = maxWidth * SEVENTY_PERCENT_WIDTH
        Row(
            modifier = Modifier
                .setTestTagId("GenesisProgressBarValueIndicator")
                .debugWithGenesisCoreInspector("GenesisProgressBarValueIndicator")
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
            verticalAlignment = Alignment.Top,
        ) {
            // Without a trailing value, the leading text takes the full width. With one, the
            // leading text is capped at the 70% width, leaving the remainder, less the half-unit
            // spacing, for the trailing text.
            val valueModifier = Modifier.then(
                if (trailingValue.isNullOrBlank()) {
                    Modifier.fillMaxWidth()
                } else {
                    Modifier.widthIn(max = maxValueWidth)
                },
            )

            GenesisText(
                text = leadingValue,
                modifier = valueModifier,
                style = textStyle,
                overflow = TextOverflow.Visible,
                textAlign = TextAlign.Start,
            )

            if (!trailingValue.isNullOrBlank()) {
                // weight(1f) gives the trailing text whatever width the leading text leaves, and
                // wrapContentWidth(End) pushes it against the right edge of that space.
                GenesisText(
                    text = trailingValue,
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentWidth(Alignment.End),
                    style = textStyle,
                    overflow = TextOverflow.Visible,
                    textAlign = TextAlign.End,
                )
            }
        }
    }
}

/**
 * Thin wrapper that forwards the track height and stop color to GenesisCircle, so the stop
 * circle's diameter matches the bar height.
 */
@Composable
private fun CircularStopIndicator(
    size: Dp,
    color: Color,
) {
    GenesisCircle(
        size = size,
        color = color,
    )
}

/**
 * Renders bars for the numbers 0, 50 and 100, the last with the stop indicator, once for each
 * theme supplied by ThemePreviewProvider.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "GenesisProgressBarAll", group = "ProgressBar")
fun PreviewGenesisProgressBar(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        Column(verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.quarter)) {
            GenesisProgressBar(number = 0)
            GenesisProgressBar(number = 50)
            GenesisProgressBar(number = 100, showEndedIndicator = true)
        }
    }
}
