/*
 * Renders a claim's cost breakdown inside a card as an optional ring chart of colored arcs above a
 * list of detail rows. PieChartCard wraps PieChart. When shouldShowGraph is true, PieChart stacks
 * the arcs drawn by DrawPieArcs under a centered title and the charged amount. It then always
 * shows DetailsPieChart. One CostPieDataSet feeds both the arcs and the rows, so arc i and row i
 * share dataPoints[i] and its color. When shouldShowGraph is false, the color dots and the my-cost
 * divider are dropped and the provider-charged row's indent shrinks. Info icon taps pass the
 * tapped data point's type to onInfoCircleClicked.
 */
package life.league.claims.presentation.widgets.piechart

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cardstyle.cardPaddingValues
import life.league.claims.R
import life.league.claims.presentation.claimdetails.TotalCostPopOverState
import life.league.claims.presentation.claimdetails.models.ClaimDetailAttrTotalUiModel
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import textcolors.pieTextColor

/**
 * Degrees in a full turn. Each data point's share of the summed amounts is multiplied by this to
 * get its arc angle.
 */
const val FULL_CIRCLE = 360

/**
 * Degrees cut from each drawn arc's sweep so a gap is left before the next arc starts.
 */
const val SWEEP_ANGLE_SPACING = 1.5f
/**
 * drawArc measures angle zero at three o'clock. Rotating the canvas by this many degrees moves the
 * first segment's start to the top.
 */
const val TWELVE_O_CLOCK_ROTATION = -90f

/**
 * Outer entry point that puts the chart and its details in a flat secondary card with no
 * elevation. radiusOuter sets the chart Box size, and chartBarWidth sets the ring's stroke
 * thickness.
 */
@Composable
fun PieChartCard(
    costPieDataSet: CostPieDataSet,
    total: ClaimDetailAttrTotalUiModel,
    onInfoCircleClicked: (type: TotalCostPopOverState.TotalCostPopOverType) -> Unit,
    shouldShowGraph: Boolean,
    radiusOuter: Dp = 200.dp,
    chartBarWidth: Dp = GenesisTheme.spacing.oneAndHalf
) {
    GenesisCard(
        color = GenesisCardColor.Secondary,
        elevation = 0.dp,
        contentPadding = GenesisTheme.cardPaddingValues()
    ) {
        PieChart(
            dataSet = costPieDataSet,
            model = total,
            radiusOuter = radiusOuter,
            onInfoCircleClicked = onInfoCircleClicked,
            chartBarWidth = chartBarWidth,
            shouldShowGraph = shouldShowGraph
        )
    }
}

@Composable
private fun PieChart(
    dataSet: CostPieDataSet,
    model: ClaimDetailAttrTotalUiModel,
    radiusOuter: Dp,
    chartBarWidth: Dp,
    shouldShowGraph: Boolean,
    onInfoCircleClicked: (type: TotalCostPopOverState.TotalCostPopOverType) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When false, the Box with the arcs and middle texts is not composed at all, and only the
        // details list shows.
        if (shouldShowGraph) {
            // The arcs and the middle texts share this Box. Center alignment places the texts
            // inside the ring.
            Box(
                modifier = Modifier
                    .testTag("PIE_ARCS")
                    .padding(vertical = GenesisTheme.spacing.one)
                    .size(radiusOuter)
                    // The graph and its middle texts are hidden from accessibility services
                    .clearAndSetSemantics {},
                contentAlignment = Alignment.Center
            ) {
                // The Canvas is placed before the text Column, so the texts draw on top of the
                // arcs.
                DrawPieArcs(dataSet, radiusOuter, chartBarWidth)
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    PieMiddleTexts(
                        model.charged.amountFormatted
                    )
                }
            }
        }
        // The details list is shown whether or not the graph is visible. It repeats the charged
        // amount from the ring's center as its first row.
        DetailsPieChart(
            dataSet = dataSet,
            planCharged = model.charged.amountFormatted,
            shouldShowGraph = shouldShowGraph,
            onInfoCircleClicked = onInfoCircleClicked
        )
    }
}

/**
 * Two small lines in the pie text color: the chart title string, then the formatted charged
 * amount, separated by a quarter spacer.
 */
@Composable
private fun PieMiddleTexts(
    planChargedFormatted: String
) {
    GenesisText(
        text = stringResource(R.string.claims_pie_graph_title),
        style = GenesisTextStyle.SMALL,
        textStyle = TextStyle(
            color = GenesisTheme.pieTextColor()
        )
    )
    QuarterVerticalSpacer()
    GenesisText(
        text = planChargedFormatted,
        style = GenesisTextStyle.SMALL,
        textStyle = TextStyle(
            color = GenesisTheme.pieTextColor()
        )
    )
}

/**
 * Converts each amount into an angle by its share of the total. For example, amounts 30, 50 and 20
 * sum to 100 and give 108, 180 and 72 degrees. If every amount is zero, each share is 0/0, which
 * is NaN. The value > 0f check then skips every arc, so the canvas stays empty.
 */
@Composable
private fun DrawPieArcs(
    dataSet: CostPieDataSet,
    radiusOuter: Dp,
    chartBarWidth: Dp
) {
    val sumOfValues = dataSet.dataPoints.sumOf { it.data.amount }
    val proportions = dataSet.dataPoints.map {
        (it.data.amount.toFloat() / sumOfValues.toFloat()) * FULL_CIRCLE
    }
    // Running start angle in degrees. It advances by each drawn segment's full share, not its
    // shortened sweep, so every gap falls at the end of an arc.
    var lastValue = 0.0f
    Canvas(modifier = Modifier
        .size(radiusOuter * 2f) // "*2f" because the radius is half of this Canvas's width
        .rotate(TWELVE_O_CLOCK_ROTATION), onDraw = {
        proportions.forEachIndexed { index: Int, value: Float ->
            val sweepAngle = (value - SWEEP_ANGLE_SPACING).coerceAtLeast(0f) // 1.5f leaves a transparent separation between segments
            // A segment with a zero or NaN share is skipped entirely and does not move the start
            // angle, so it adds no extra gap. A drawn segment is shortened by SWEEP_ANGLE_SPACING,
            // but never below zero, so a 27.92 degree share draws as 26.42 degrees.
            if (value > 0f) {
                // Traced with shares 108 and 180: the first arc starts at 0 and sweeps 106.5, and
                // the second starts at 108 and sweeps 178.5. With useCenter false and a Stroke
                // style, each arc is a band chartBarWidth thick. Butt caps add nothing past the
                // arc's ends, so the 1.5 degree gap stays visible.
                drawArc(
                    color = dataSet.dataPoints[index].color,
                    startAngle = lastValue,
                    sweepAngle = sweepAngle,
                    useCenter = false,
                    style = Stroke(
                        width = chartBarWidth.toPx(),
                        cap = StrokeCap.Butt,
                        join = StrokeJoin.Round
                    )
                )
                lastValue += value
            }
        }
    })
}

/**
 * The provider-charged row comes first. Then one item per data point follows, in the data set's
 * order and so in the same order as the arcs, each padded from the one above by spacing one.
 */
@Composable
private fun DetailsPieChart(
    dataSet: CostPieDataSet,
    planCharged: String,
    shouldShowGraph: Boolean,
    onInfoCircleClicked: (type: TotalCostPopOverState.TotalCostPopOverType) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = GenesisTheme.spacing.oneAndHalf),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ProviderChargedComponent(planCharged, shouldShowGraph)
        dataSet.dataPoints.forEach {
            DetailsPieChartItem(
                dataPoint = it,
                onInfoCircleClicked = onInfoCircleClicked,
                shouldShowGraph = shouldShowGraph,
                modifier = Modifier.padding(top = GenesisTheme.spacing.one)
            )
        }
    }
}

/**
 * The isMyCost item gets extra treatment. It has a divider above it (only when the graph shows), a
 * spacer, a test tag, and merged semantics so accessibility services read its title and amount as
 * one node. Other items get a plain row.
 */
@Composable
private fun DetailsPieChartItem(
    dataPoint: CostPieDataPoint,
    shouldShowGraph: Boolean,
    onInfoCircleClicked: (type: TotalCostPopOverState.TotalCostPopOverType) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (dataPoint.isMyCost) {
            if (shouldShowGraph) {
                GenesisDivider()
            }
            OneVerticalSpacer()
            DetailsRow(
                dataPoint = dataPoint,
                onInfoCircleClicked = onInfoCircleClicked,
                shouldShowGraph = shouldShowGraph,
                modifier = Modifier
                    .testTag("MY_COST_DETAIL_ROW")
                    .semantics(mergeDescendants = true) {}
            )
        } else {
            DetailsRow(
                dataPoint = dataPoint,
                onInfoCircleClicked = onInfoCircleClicked,
                shouldShowGraph = shouldShowGraph
            )
        }
    }
}

/**
 * The modifier passed in is applied to the inner Row, not the outer one. The my-cost tag and
 * merged semantics therefore cover the texts but not the color dot.
 */
@Composable
private fun DetailsRow(
    dataPoint: CostPieDataPoint,
    shouldShowGraph: Boolean,
    onInfoCircleClicked: (type: TotalCostPopOverState.TotalCostPopOverType) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The color dot ties a row to its arc, so it appears only when the arcs are drawn.
        if (shouldShowGraph) {
            Box(
                Modifier
                    .background(color = dataPoint.color, shape = CircleShape)
                    .size(GenesisTheme.spacing.half)
            )
        }
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = GenesisTheme.spacing.one),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The isMyCost row uses heading-sized text and has no info icon. Every other row uses
            // small text plus an info icon that reports its type.
            if (dataPoint.isMyCost) {
                // Title
                ClaimsMediumText(
                    text = dataPoint.title.translate(),
                    modifier = Modifier.weight(1f, false)
                )
                // Price
                ClaimsMediumText(
                    text = if (dataPoint.data.label.isEmpty()) {
                        dataPoint.data.amountFormatted
                    } else {
                        dataPoint.data.label
                    }
                )
            } else {
                // The title and the info icon are grouped in one weighted Row, so the icon stays
                // next to the title and the amount stays right-aligned.
                Row(
                    modifier = Modifier.weight(1f, false),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    GenesisText(
                        text = dataPoint.title.translate(),
                        style = GenesisTextStyle.SMALL,
                        modifier = Modifier.weight(1f, false)
                    )
                    InfoIcon(onInfoCircleClicked, dataPoint)
                }
                GenesisText(
                    text = if (dataPoint.data.label.isEmpty()) {
                        dataPoint.data.amountFormatted
                    } else {
                        dataPoint.data.label
                    },
                    style = GenesisTextStyle.SMALL
                )
            }
        }
    }
}

@Composable
private fun InfoIcon(
    onInfoCircleClicked: (type: TotalCostPopOverState.TotalCostPopOverType) -> Unit,
    dataPoint: CostPieDataPoint
) {
    // With iconOnly the text is used as the icon's description. It includes the
    // translated title so each info icon can be told apart, and a tap reports this data point's
    // type.
    GenesisButton(
        leadingIcon = GenesisTheme.icons.status.informationCircle,
        text = stringResource(
            R.string.claims_cost_information_accessibility_text,
            dataPoint.title.translate()
        ),
        style = GenesisButtonStyle.TERTIARY_QUIET,
        size = GenesisButtonSize.Small,
        iconOnly = true
    ) {
        onInfoCircleClicked.invoke(dataPoint.type)
    }
}

/**
 * Shows text in the headingFour typography. It is used only for the my-cost row's title and
 * amount, so that row stands out from the smaller rows.
 */
@Composable
private fun ClaimsMediumText(
    text: String,
    modifier: Modifier = Modifier
) {
    GenesisText(
        text = text,
        textStyle = GenesisTheme.typography.headingFour,
        modifier = modifier
    )
}

/**
 * SpaceBetween puts the provider-charged title on the left and the amount on the right. The start
 * indent is oneAndHalf when the graph shows and one otherwise. The title's non-filling weight lets
 * it wrap before it pushes the amount off the row.
 */
@Composable
private fun ProviderChargedComponent(planCharged: String, shouldShowGraph: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = if (shouldShowGraph) {
                    GenesisTheme.spacing.oneAndHalf
                } else {
                    GenesisTheme.spacing.one
                }
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Provider Charged Title
        GenesisText(
            text = stringResource(R.string.claims_provider_charged_title),
            style = GenesisTextStyle.SMALL,
            modifier = Modifier.weight(1f, false)
        )
        // Provider Charged amount formatted
        GenesisText(
            text = planCharged,
            style = GenesisTextStyle.SMALL
        )
    }
}
