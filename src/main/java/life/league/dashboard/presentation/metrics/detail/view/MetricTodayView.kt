/*
 * Draws the "today" summary card on a metric detail screen from a MetricLatestReading: a rounded
 * box with a heading and the latest values, then an optional last-updated line below it.
 * MetricTodayView picks the layout from how many readings there are. A single reading is drawn
 * inline through MetricValueView; several readings each get a MetricReadingRowView, which adds an
 * icon tinted by resolveIconTint and a title. Nothing is remembered between compositions, so the
 * output depends only on the model passed in and the current GenesisTheme. The two previews run
 * the single-reading and multi-reading paths under each theme from ThemePreviewProvider.
 */
package life.league.dashboard.presentation.metrics.detail.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.dashboard.R
import life.league.dashboard.presentation.metrics.detail.model.MetricLatestReading
import life.league.dashboard.presentation.metrics.detail.model.MetricReading
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement
import life.league.genesis.commons.compose.component.text.IconText
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.ThreeQuartersHorizontalSpacer
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Places the values by reading count: exactly one reading sits on the heading row, more than one
 * gets its own rows under the heading, and an empty list leaves only the heading.
 */
@Composable
fun MetricTodayView(
    metricLatestReading: MetricLatestReading,
    modifier: Modifier = Modifier,
) {
    // Merging descendants makes accessibility services read the card and the date line as one
    // element; the padding surrounds both.
    Column(
        modifier = modifier
            .fillMaxWidth()
            // Merges the descendants into a single semantics node
            .semantics(mergeDescendants = true) { }
            .padding(GenesisTheme.spacing.one)
            .testTag("metric details today view"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the heading and readings sit on the rounded secondary background; the date line is
        // outside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = GenesisTheme.colors.surface.backgroundSecondary,
                    shape = RoundedCornerShape(
                        size = GenesisTheme.border.radius.smallSize,
                    ),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = GenesisTheme.spacing.threeQuarters,
                        vertical = GenesisTheme.spacing.half,
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                GenesisText(
                    text = stringResource(R.string.dashboard_about_data_today),
                    style = GenesisTextStyle.BASE_EMPHASIZED,
                    textStyle = TextStyle(
                        fontStyle = GenesisTheme.typography.buttonOne.fontStyle,
                    ),
                )

                // The checks here and below exclude each other, so a reading is never drawn both
                // inline and as a row.
                if (metricLatestReading.readings.size == 1) {
                    MetricValueView(
                        metric = metricLatestReading.readings[0],
                    )
                }
            }

            // Every reading, including the first, gets a row here; with zero readings neither
            // branch runs.
            if (metricLatestReading.readings.size > 1) {
                metricLatestReading.readings.forEach { metric ->
                    MetricReadingRowView(metric = metric)
                }
            }
        }

        // The spacer is emitted even when formattedDate is null, so the card always keeps this gap
        // below it.
        HalfVerticalSpacer()

        // A null formattedDate skips the date row entirely.
        metricLatestReading.formattedDate
            ?.let {
                TodayDateView(
                    toDateString = it,
                )
            }
    }
}

/**
 * Right-aligns a bold prefix and a second string resource that takes the date string as its format
 * argument.
 */
@Composable
private fun TodayDateView(
    toDateString: String,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("metric today date view"),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top,
    ) {
        GenesisText(
            text = stringResource(R.string.dashboard_about_data_last_updated_prefix),
            style = GenesisTextStyle.X_SMALL_SUBTLE,
            textStyle = TextStyle(
                fontWeight = FontWeight.W600,
            ),
        )

        GenesisText(
            text = stringResource(
                R.string.dashboard_about_data_last_updated_time,
                toDateString,
            ),
            style = GenesisTextStyle.X_SMALL_SUBTLE,
        )
    }
}

/**
 * Puts the optional icon and title on the left and the values on the right; a null icon or title
 * just leaves that slot empty.
 */
@Composable
private fun MetricReadingRowView(
    metric: MetricReading,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = GenesisTheme.spacing.threeQuarters)
            .testTag(
                "metric reading row view",
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconText(
            icon = {
                metric.icon?.let {
                    // The icon is fixed at 8dp and has no content description, so only the title
                    // and values are read aloud.
                    GenesisIcon(
                        icon = it,
                        modifier = Modifier.size(8.dp),
                        contentDescription = null,
                        tint = resolveIconTint(metric = metric),
                    )
                }
            },
            text = {
                metric.title?.let {
                    GenesisText(
                        text = it,
                        style = GenesisTextStyle.BASE_EMPHASIZED,
                    )
                }
            },
        )
        MetricValueView(
            metric = metric,
        )
    }
    // The spacer is outside the Row, so it adds a gap below every reading row, including the last
    // one.
    HalfVerticalSpacer()
}

/**
 * Lays out all of a reading's measurements side by side, each as one annotated string. An empty
 * measurements list yields an empty Row.
 */
@Composable
private fun MetricValueView(
    metric: MetricReading,
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        metric.measurements.forEach { measurement ->
            Row(
                modifier = Modifier
                    .testTag(
                        "metric value view",
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The value uses the headingThree style in the primary text colour, and the unit
                // uses bodyTwoSecondary in the subdued colour. For example, value "60" with unit
                // "bpm" shows a large "60" followed by a smaller, lighter " bpm".
                val spannedText = buildAnnotatedString {
                    withStyle(
                        style = GenesisTheme.typography.headingThree
                            .toSpanStyle()
                            .copy(
                                color = GenesisTheme.colors.onSurface.textPrimary,
                            ),
                    ) {
                        append(measurement.value)
                    }
                    withStyle(
                        style = GenesisTheme.typography.bodyTwoSecondary
                            .toSpanStyle()
                            .copy(
                                color = GenesisTheme.colors.onSurface.textSubdued,
                            ),
                    ) {
                        // The leading space separates the unit from the value; an empty unit still
                        // leaves a trailing space.
                        append(" ${measurement.unit}")
                    }
                }

                GenesisText(
                    text = spannedText,
                )
            }

            // A trailing spacer follows every measurement, including the last, so the group always
            // ends with extra width.
            ThreeQuartersHorizontalSpacer()
        }
    }
}

/**
 * Maps configOrder to an icon tint: 0 gives brandPrimaryDark, 1 gives brandSecondaryDark, and null
 * or any other number falls back to iconPrimary. It is composable because it reads GenesisTheme
 * colours.
 */
@Composable
private fun resolveIconTint(
    metric: MetricReading,
): Color {
    return when (metric.configOrder) {
        0 -> GenesisTheme.colors.decorative.brandPrimaryDark
        1 -> GenesisTheme.colors.decorative.brandSecondaryDark
        else -> GenesisTheme.colors.onSurface.iconPrimary
    }
}

/**
 * Runs the single-reading path: one "Steps" reading shown inline on the heading row, with no
 * readings list below and a date line.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewMetricTodayReadingView(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme,
) = GenesisTheme(theme = theme) {
    MetricTodayView(
        metricLatestReading = MetricLatestReading(
            readings = listOf(
                MetricReading(
                    icon = null,
                    title = "Steps",
                    measurements = listOf(
                        GenesisMeasurement(value = "8,000", unit = "steps"),
                    ),
                    configOrder = null,
                ),
            ),
            formattedDate = "9:30 AM",
        ),
    )
}

/**
 * Runs the multi-reading path with two rows, "Minimum" and "Maximum". Their configOrder values of
 * 0 and 1 would pick the two brand tints, but with null icons no icon is drawn, so resolveIconTint
 * is never called.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewRangeMetricTodayReadingView(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme,
) = GenesisTheme(theme = theme) {
    MetricTodayView(
        metricLatestReading = MetricLatestReading(
            readings = listOf(
                MetricReading(
                    icon = null,
                    title = "Minimum",
                    measurements = listOf(
                        GenesisMeasurement(value = "60", unit = "bpm"),
                    ),
                    configOrder = 0,
                ),
                MetricReading(
                    icon = null,
                    title = "Maximum",
                    measurements = listOf(
                        GenesisMeasurement(value = "120", unit = "bpm"),
                    ),
                    configOrder = 1,
                ),
            ),
            formattedDate = "9:30 AM",
        ),
    )
}
