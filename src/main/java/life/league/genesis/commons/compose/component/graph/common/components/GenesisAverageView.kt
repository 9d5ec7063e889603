/*
 * Renders a block of averages, each an optional titled header with an icon and a row of
 * value-and-unit readings, under an optional uppercase eyebrow. GenesisAverageView walks the list
 * in order and hands each measurement to AverageMeasurementRow, which styles value and unit within
 * one text. resolveIconTint picks each header icon's colour from the average's configOrder. The
 * two previews render the view once per theme that ThemePreviewProvider supplies.
 */
package life.league.genesis.commons.compose.component.graph.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import java.util.Locale
import life.league.genesis.commons.compose.component.graph.common.model.GenesisAverage
import life.league.genesis.commons.compose.component.graph.common.model.GenesisAverageList
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement
import life.league.genesis.commons.compose.component.text.IconText
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.ThreeQuartersHorizontalSpacer
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Example: value "650" and unit "cal" give the single string "650 cal", where "650" is large
 * primary text and " cal" is smaller subdued text.
 */
@Composable
private fun AverageMeasurementRow(measurement: GenesisMeasurement, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val valueStyle = GenesisTheme.typography.headingOne.toSpanStyle().copy(
            color = GenesisTheme.colors.onSurface.textPrimary
        )

        val unitStyle = GenesisTheme.typography.bodyOneSecondary.toSpanStyle().copy(
            color = GenesisTheme.colors.onSurface.textSubdued
        )

        // The value and unit are one annotated string rather than two text composables, so they
        // wrap and are read as a single text.
        val text = buildAnnotatedString {
            withStyle(valueStyle) {
                append(measurement.value)
            }

            withStyle(unitStyle) {
                // The leading space is inside the unit span, so an empty unit still leaves a
                // trailing space after the value.
                append(" ${measurement.unit}")
            }
        }

        GenesisText(text = text)
    }
}

/**
 * Items, and the measurements within each item, are drawn in list order; an empty list leaves just
 * the eyebrow, if given, and a quarter spacer.
 */
@Composable
public fun GenesisAverageView(
    genesisAverageList: GenesisAverageList,
    modifier: Modifier = Modifier,
    eyebrow: String? = null
) {
    // mergeDescendants makes accessibility services treat the whole block as one node, so its
    // texts are announced together.
    Column(
        modifier = modifier.semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Locale.ROOT keeps uppercasing the same on every device language; with a null eyebrow
        // nothing is drawn here.
        eyebrow?.let { legend ->
            GenesisText(
                text = legend.uppercase(Locale.ROOT),
                style = GenesisTextStyle.EYEBROW
            )
        }

        // The spacer is outside the eyebrow check, so it is added even when there is no eyebrow.
        QuarterVerticalSpacer()

        // An item with a null title gets no header, but its measurements row is still drawn.
        genesisAverageList.items.forEach { average ->
            average.title?.let {
                // The icon lambda draws nothing when icon is null; the text is still shown beside
                // the empty slot.
                IconText(
                    icon = {
                        average.icon?.let { iconId ->
                            GenesisIcon(
                                iconId.toInt(),
                                null,
                                Modifier,
                                8.dp,
                                average.resolveIconTint()
                            )
                        }
                    },
                    text = {
                        GenesisText(
                            text = it.uppercase(Locale.ROOT),
                            style = GenesisTextStyle.EYEBROW
                        )
                    },
                    modifier = Modifier.clearAndSetSemantics {
                        // The description is the title as given, not the uppercased form, and it
                        // replaces the semantics of the icon and text inside.
                        contentDescription = it
                    }
                )
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                average.measurements.forEach { measurement ->
                    AverageMeasurementRow(measurement = measurement)

                    // A spacer follows every measurement, including the last one in the row.
                    ThreeQuartersHorizontalSpacer()
                }
            }

            // This gap follows every item, including the last, so the block always ends with
            // trailing space.
            OneAndHalfVerticalSpacer()
        }
    }
}

/**
 * Example: configOrder 1 gives brandSecondaryDark; any value other than 0 or 1, such as 2 or -1,
 * falls back to iconPrimary.
 */
@Composable
private fun GenesisAverage.resolveIconTint(): Color {
    return when(configOrder) {
        0 -> GenesisTheme.colors.decorative.brandPrimaryDark
        1 -> GenesisTheme.colors.decorative.brandSecondaryDark
        else -> GenesisTheme.colors.onSurface.iconPrimary
    }
}

/**
 * Kept out of the coverage report; it shows several averages with no icons sharing one eyebrow.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Graphs", name = "AverageViewForRange")
@Composable
fun AverageViewForRangePreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        // The type string is the title; icon is null, so no icon is drawn and the shared
        // configOrder 0 tint never shows. (GenesisAverage has no weight, and the average types
        // are declared nowhere, so their names are written out.)
        fun genesisAverage(type: String) =
            GenesisAverage(0, null, type, listOf(GenesisMeasurement("650", "cal")))

        // The eyebrow "TEST" is drawn first, then the three titled rows in the order listed.
        GenesisAverageView(
            genesisAverageList = GenesisAverageList(
                listOf(
                    genesisAverage("HIGH"),
                    genesisAverage("LOW"),
                    genesisAverage("AVG")
                )
            ),
            eyebrow = "TEST"
        )
    }
}

/**
 * Kept out of the coverage report; it shows a single average with one reading.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Graphs", name = "AverageView")
@Composable
fun AverageViewPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        // Named arguments here fix which value fills each GenesisAverage field, unlike the
        // positional helper in the range preview.
        GenesisAverageView(
            genesisAverageList = GenesisAverageList(
                listOf(
                    GenesisAverage(
                        title = "CALORIES",
                        icon = null,
                        measurements = listOf(
                            GenesisMeasurement(
                                value = "650",
                                unit = "cal",
                            )
                        ),
                        configOrder = 0
                    )
                )
            ),
            eyebrow = "TEST"
        )
    }
}
