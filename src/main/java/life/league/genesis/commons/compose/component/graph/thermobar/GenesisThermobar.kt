package life.league.genesis.commons.compose.component.graph.thermobar

import android.text.TextPaint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import bordercolors.borderColor
import life.league.genesis.commons.compose.component.banner.disabledBackgroundColor
import life.league.genesis.commons.extension.toFloat
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import textcolors.textColor

/**
 * A composable that visually represents a scale.
 * It features tick marks at key points and an indicator to highlight a specific value.
 *
 * @param tickmarks A list of [Tickmark] instances representing points of interest on the scale.
 * @param indicator An [Indicator] defining a specific value to highlight on the scale.
 * @param accessibilityLabel A concise description of the scale for screen readers.
 * @param modifier Optional [Modifier] for additional composable configuration.
 * @param min Optional minimum value of the scale, defaults to 0f.
 * @param max Optional maximum value of the scale, defaults to 100f.
 * @param backgroundColor Optional [Color] for the scale's background.
 * @param style Optional [TickmarkStyle] for customizing the visuals of the tick marks.
 */
@Composable
fun GenesisThermobar(
    tickmarks: List<Tickmark>,
    indicator: Indicator,
    accessibilityLabel: String,
    modifier: Modifier = Modifier,
    min: Float = 0f,
    max: Float = 100f,
    backgroundColor: Color = GenesisTheme.disabledBackgroundColor,
    style: TickmarkStyle = defaultTickmarkStyle(),
) {
    val measurer = rememberTextMeasurer()

    val indicatorColor = indicator.color
    // Bar thickness in px. It also sets the tick length and the indicator diameter, so all three
    // stay aligned.
    val height = GenesisTheme.spacing.threeQuarters.toFloat()
    val cornerRadius = GenesisTheme.border.radius.inputField.toFloat()

    // The canvas is tall enough for the bar plus one line of label text, reading the font size
    // value as dp.
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(height = GenesisTheme.spacing.threeQuarters + style.textStyle.fontSize.value.dp)
            .clearAndSetSemantics { contentDescription = accessibilityLabel },
        onDraw = remember(backgroundColor, height, cornerRadius, tickmarks, min, max, style, measurer, indicator, indicatorColor) {
            {
                val canvasWidth = size.width

                // The background is drawn first so the ticks and indicator paint over it. Its
                // height is limited to the bar, which leaves the area below it for labels.
                drawRoundRect(
                    color = backgroundColor,
                    cornerRadius = CornerRadius(cornerRadius),
                    size = size.copy(height = height),
                )

                // An empty list draws only the bar and the indicator.
                tickmarks.forEach { tickmark ->
                    val x = calculateProportionalWidth(tickmark.value, min, max, canvasWidth)
                    // Ticks span the full bar height, from its top edge to its bottom edge.
                    val lineLength = height

                    drawLine(
                        start = Offset(x, 0f),
                        end = Offset(x, lineLength),
                        color = style.color,
                        strokeWidth = style.stokeWidth,
                    )

                    // The paint is only used to measure the label width for centering it under the tick mark
                    val paint = TextPaint().apply {
                        color = style.textStyle.color.hashCode()
                        textSize = style.textStyle.fontSize.toPx()
                    }
                    val textWidth = paint.measureText(tickmark.label)

                    val textLayoutResult = measurer.measure(
                        text = AnnotatedString(tickmark.label),
                        style = style.textStyle,
                    )

                    // The label's left edge sits half its measured width left of the tick, so it
                    // is centred under it. Labels near either end can run past the canvas edges.
                    drawText(
                        textLayoutResult = textLayoutResult,
                        topLeft = Offset(x - (textWidth / 2), height),
                    )
                }

                // The indicator is drawn last so it sits above the tick lines. A radius of half
                // the bar height makes the circle exactly fill the bar vertically.
                val indicatorPosition = calculateProportionalWidth(indicator.value, min, max, canvasWidth)
                drawCircle(
                    color = indicatorColor,
                    radius = height / 2,
                    center = Offset(indicatorPosition, height / 2),
                )
            }
        },
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview(
    name = "GenesisThermobar",
    group = "Graphs",
)
@Composable
fun GenesisThermobarPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    GenesisThermobar(
        tickmarks = listOf(
            Tickmark(10f, "10%"),
            Tickmark(30f, "30%"),
            Tickmark(50f, "50%"),
            Tickmark(70f, "70%"),
            Tickmark(90f, "90%"),
        ),
        indicator = Indicator(
            value = 45f,
            color = GenesisTheme.colors.success.icon,
        ),
        accessibilityLabel = "Temporal progress: 45 percent completed.",
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview(
    name = "GenesisThermobarCustomText",
    group = "Graphs",
)
@Composable
fun GenesisThermobarCustomTextPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    GenesisThermobar(
        tickmarks = listOf(
            Tickmark(2f, "2%"),
            Tickmark(4f, "4%"),
            Tickmark(6f, "6%"),
            Tickmark(8f, "8%"),
            Tickmark(10f, "10%"),
        ),
        indicator = Indicator(
            value = 1f,
            color = GenesisTheme.colors.success.icon,
        ),
        accessibilityLabel = "Temporal progress: 1 percent completed.",
        style = TickmarkStyle(
            textStyle = GenesisTheme.typography.subtitleOne,
            color = GenesisTheme.colors.primary.backgroundDefault,
            stokeWidth = GenesisTheme.border.width.thick.toFloat(),
        ),
        min = 0f,
        max = 10f,
    )
}

// region Private methods
private fun calculateProportionalWidth(
    value: Float,
    min: Float,
    max: Float,
    canvasWidth: Float,
): Float {
    // Float division, so equal min and max yields NaN or infinity rather than throwing. Values
    // outside min..max map beyond the canvas edges. Example: value 45, min 0, max 100, width 300
    // gives 0.45 × 300 = 135.
    val range = max - min
    val normalizedValue = (value - min) / range
    return normalizedValue * canvasWidth
}

@Composable
private fun defaultTickmarkStyle(): TickmarkStyle = TickmarkStyle(
    textStyle = GenesisTheme.typography.tab.copy(color = GenesisTheme.textColor),
    color = GenesisTheme.borderColor,
    stokeWidth = GenesisTheme.border.width.thick.toFloat(),
)
// endregion
