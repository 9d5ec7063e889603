/*
 * Draws a tappable metric summary card: an optional remote icon, a text column of title, value
 * units and body, an optional risk badge, an optional thermobar, an optional timestamp and a
 * chevron that appears only when a click handler is given. MetricCard places these in one
 * ConstraintLayout, with body, badge and thermobar stacked so each links its bottom to the next
 * element actually present. A zero-size guideline box marks the right edge of the content and
 * moves left to the chevron's start when the card is clickable. MetricCardTextComponent and
 * MetricUnitRow build the text column, and the preview fills every optional argument.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import kotlinx.collections.immutable.persistentListOf
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.graph.thermobar.GenesisThermobar
import life.league.genesis.commons.compose.component.graph.thermobar.Indicator
import life.league.genesis.commons.compose.component.graph.thermobar.Tickmark
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.ThreeQuartersHorizontalSpacer
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.status.badge.GenesisStatusBadge
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemeColors
import life.league.genesis.core.theme.color
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Emits nothing when isVisible is false, so chevronRef then has no laid-out content; MetricCard
 * only anchors the guideline to it when a click handler exists, which is the same condition passed
 * here.
 */
@Composable
private fun ChevronIcon(
    isVisible: Boolean,
    modifier: Modifier = Modifier
) {
    if (isVisible) {
        GenesisIcon(
            icon = GenesisTheme.icons.`interface`.chevronRight,
            contentDescription = null,
            modifier = modifier,
            size = 16.dp
        )
    }
}

/**
 * Each optional element is emitted only under a condition, and every constraint that anchors to
 * that element's ref checks the same condition, so no element links to a ref whose content was
 * skipped.
 */
@Composable
fun MetricCard(
    title: String,
    imageUrl: String,
    imageAltText: String,
    timestamp: String?,
    unitsList: List<MetricUnit>?,
    modifier: Modifier = Modifier,
    body: String? = null,
    riskLabel: RiskLabel? = null,
    thermobar: Thermobar? = null,
    onMetricCardClicked: (() -> Unit)? = null
) {
    // Resolved here because the constraint blocks below are not composable
    val quarterSpacing = GenesisTheme.spacing.quarter
    val threeQuarterSpacing = GenesisTheme.spacing.threeQuarters
    val oneSpacing = GenesisTheme.spacing.one
    val threeSpacing = GenesisTheme.spacing.three

    GenesisCard(
        modifier = modifier
            .fillMaxWidth()
            .testTag("genesis metric card tag"),
        onClick = onMetricCardClicked,
        color = GenesisCardColor.Secondary,
        contentPadding = PaddingValues(GenesisTheme.spacing.one)
    ) {
        // Positions are set through constrainAs on each child rather than through nesting, so the
        // order of the children below does not decide their placement.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
        ) {

            // Seven refs are created up front, whether or not their content is emitted, because
            // destructuring needs them all before any constrain block can point at another.
            val (imageRef, bodyRef, statusBadgedRef, thermoBarRef, timeStampRef, chevronRef, guidelineRight) = createRefs()

            // image
            if (imageUrl.isNotBlank()) {
                // The transparent placeholder keeps the slot empty while the image loads instead
                // of showing a filled box.
                RemoteImage(
                    url = imageUrl,
                    contentDescription = imageAltText,
                    modifier = Modifier
                        .constrainAs(imageRef) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        }
                        .size(threeSpacing)
                        .testTag("genesis metric card image tag"),
                    placeholder = ColorPainter(Color.Transparent)
                )
            }

            // title, units and body
            MetricCardTextComponent(
                title = title,
                unitsList = unitsList,
                modifier = Modifier
                    .constrainAs(bodyRef) {
                        top.linkTo(parent.top)
                        // Links to the next element down that exists; for example, with riskLabel
                        // null and thermobar set, the text's bottom goes to the thermobar's top,
                        // and with both null it goes to the parent bottom.
                        bottom.linkTo(
                            when {
                                riskLabel != null -> statusBadgedRef.top
                                thermobar != null -> thermoBarRef.top
                                else -> parent.bottom
                            }
                        )
                        // The three-quarter margin applies only when the image is there, so the
                        // text does not carry a gap before an empty slot.
                        start.linkTo(
                            anchor = if (imageUrl.isNotBlank()) imageRef.end else parent.start,
                            margin = if (imageUrl.isNotBlank()) threeQuarterSpacing else 0.dp
                        )
                        // Uses the same isNotNullOrEmpty check as validTimestamp below, so the
                        // timestamp ref is used as an anchor only when the timestamp text is
                        // emitted.
                        end.linkTo(if (timestamp.isNotNullOrEmpty()) timeStampRef.start else guidelineRight.start)
                        // Filling to the constraints, then wrapping content aligned to Start, lets
                        // long text stop before the timestamp or guideline while short text stays
                        // left-aligned instead of centred.
                        width = Dimension.fillToConstraints
                    }
                    .wrapContentWidth(Alignment.Start),
                body = body
            )

            // badge
            if (riskLabel != null) {
                GenesisStatusBadge(
                    status = riskLabel.status,
                    label = riskLabel.label,
                    modifier = Modifier
                        .constrainAs(statusBadgedRef) {
                            // The quarter margin separates the badge from the text column; its
                            // bottom follows the same rule as the text, pointing at the thermobar
                            // when one is present.
                            top.linkTo(bodyRef.bottom, margin = quarterSpacing)
                            bottom.linkTo(
                                when {
                                    thermobar != null -> thermoBarRef.top
                                    else -> parent.bottom
                                }
                            )
                            // Aligning to bodyRef.start keeps the badge indented past the image,
                            // in line with the title.
                            start.linkTo(bodyRef.start)
                            end.linkTo(guidelineRight.start)
                            width = Dimension.fillToConstraints
                        }
                        .wrapContentWidth(Alignment.Start)
                        .testTag("genesis metric card risk label tag"),
                    false
                )
            }

            // thermobar
            if (thermobar != null) {
                // Unlike the badge, the thermobar starts at parent.start, so it spans under the
                // image as well.
                GenesisThermobar(
                    tickmarks = thermobar.tickmarks,
                    indicator = thermobar.indicator,
                    accessibilityLabel = thermobar.accessibilityLabel,
                    modifier = Modifier
                        .constrainAs(thermoBarRef) {
                            // Sits below the badge when there is one, otherwise below the text,
                            // with a full spacing unit of gap in either case.
                            top.linkTo(
                                when {
                                    riskLabel == null -> bodyRef.bottom
                                    else -> statusBadgedRef.bottom
                                }, margin = oneSpacing
                            )
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(guidelineRight.start)
                            width = Dimension.fillToConstraints
                        }
                        .wrapContentWidth(Alignment.Start)
                        .testTag("genesis metric card thermobar")
                )
            }

            // timestamp
            val validTimestamp = timestamp.takeIf { it.isNotNullOrEmpty() }
            if (validTimestamp != null) {
                GenesisParagraphText(
                    text = validTimestamp,
                    modifier = Modifier
                        .constrainAs(timeStampRef) {
                            top.linkTo(parent.top)
                            // Only top and end are constrained, so the timestamp keeps its own
                            // width and sits a quarter spacing left of the guideline, in the
                            // top-right corner of the content.
                            end.linkTo(guidelineRight.start, quarterSpacing)
                        },
                    style = GenesisParagraphTextStyle.X_SMALL_SUBTLE
                )
            }

            // Guideline right: zero-size box marking the end of the content, before the chevron when clickable
            Box(
                modifier = Modifier
                    .size(0.dp)
                    .constrainAs(guidelineRight) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // When the card is clickable the guideline ends at the chevron's start, so
                        // the text, badge, thermobar and timestamp all stop short of the chevron;
                        // otherwise they run to the parent end.
                        end.linkTo(
                            when {
                                onMetricCardClicked != null -> {
                                    chevronRef.start
                                }

                                else -> parent.end
                            }
                        )
                    }
            )

            // Always given a constrain block, but only draws the icon when a click handler exists,
            // matching the guideline's anchor choice above.
            ChevronIcon(
                onMetricCardClicked != null,
                Modifier
                    .constrainAs(chevronRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // Centred vertically between parent top and bottom and pinned to the right
                        // edge.
                        end.linkTo(parent.end)
                    }
                    .testTag("genesis metric card chevron")
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun MetricCardPreview() {
    GenesisTheme {
        Column(
            modifier = Modifier.background(GenesisTheme.color(ThemeColors.BackgroundPrimary))
        ) {

            // Every optional argument is set and the URL and timestamp are non-blank, so each
            // conditional branch that emits content is drawn in this preview.
            MetricCard(
                title = "Blood pressure",
                unitsList = listOf(MetricUnit(unit = null, value = "122/83")),
                thermobar = Thermobar(
                    tickmarks = persistentListOf(
                        Tickmark(
                            value = -1f,
                            label = "Low"
                        ),
                        Tickmark(
                            value = 0f,
                            label = "Mild"
                        ),
                        Tickmark(
                            value = 0.5f,
                            label = "Warning"
                        ),
                        Tickmark(
                            value = 1f,
                            label = "High"
                        )
                    ),
                    indicator = Indicator(
                        value = 0.8f,
                        color = Color.DarkGray
                    ),
                    accessibilityLabel = "Blood pressure ~ 80%"
                ),
                imageUrl = "https://assets.example/track-icons/blood-pressure.png",
                imageAltText = "Blood Pressure",
                riskLabel = RiskLabel(
                    label = "Good",
                    status = GenesisStatus.Success
                ),
                timestamp = "1d. ago",
                modifier = Modifier.padding(16.dp),
                onMetricCardClicked = {},
                body = "Body"
            )
        }
    }
}

/**
 * Stacks the title, a row of value and unit pairs, and an optional body, all left-aligned at the
 * top of the space MetricCard gives it.
 */
@Composable
private fun MetricCardTextComponent(
    title: String,
    unitsList: List<MetricUnit>?,
    modifier: Modifier = Modifier,
    body: String? = null
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // The explicit bold weight is passed alongside the SMALL_EMPHASIZED style, so the title
        // renders bold.
        GenesisText(
            text = title,
            style = GenesisTextStyle.SMALL_EMPHASIZED,
            textStyle = TextStyle(
                fontWeight = FontWeight.Bold,
            )
        )
        Row {
            // A null list leaves the Row empty; the spacer follows every unit, including the last,
            // so a single unit still leaves a trailing three-quarter gap.
            unitsList?.forEach { unit ->
                MetricUnitRow(unit)
                ThreeQuartersHorizontalSpacer()
            }
        }
        // Null, empty and whitespace-only bodies are all skipped, so the half-spacing top padding
        // only shows when there is text.
        if (!body.isNullOrBlank()) {
            GenesisParagraphText(
                text = body,
                modifier = Modifier.padding(top = GenesisTheme.spacing.half).testTag(
                    "genesis metric card body tag"
                ),
                style = GenesisParagraphTextStyle.X_SMALL_SUBTLE
            )
        }
    }
}

/**
 * Renders one value and its optional unit as a single annotated string, so both parts share one
 * text layout and baseline.
 */
@Composable
private fun MetricUnitRow(
    unit: MetricUnit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
    ) {
        GenesisText(
            text = with(GenesisTheme) {
                // with(GenesisTheme) lets typography and color resolve without a prefix inside the
                // builder.
                buildAnnotatedString {
                    // The value takes the heading-three size and the unit the smaller caption
                    // size, both in the placeholder text colour.
                    withStyle(
                        style = typography.headingThree.toSpanStyle().copy(
                            color = color(ThemeColors.TextPlaceholder)
                        )
                    ) {
                        append(unit.value)
                    }

                    // With no unit only the value shows; for example, value "122/83" and unit null
                    // yields "122/83", while value "7000" and unit "steps" yields "7000 steps".
                    if (unit.unit != null) {
                        withStyle(
                            style = typography.caption.toSpanStyle().copy(
                                color = color(ThemeColors.TextPlaceholder)
                            )
                        ) {
                            append(" " + unit.unit)
                        }
                    }
                }
            }
        )
    }
}
