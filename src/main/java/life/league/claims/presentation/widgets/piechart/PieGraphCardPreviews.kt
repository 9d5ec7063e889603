/*
 * Design-time previews of PieChartCard for a claim's cost breakdown, one with shouldShowGraph true
 * and one with it false. Each preview builds a CostPieDataSet of three CostPieDataPoint slices:
 * plan charged, discounts and my cost. A slice pairs a LocalizationResource.PlainText title with a
 * ClaimPieChartData, a GraphColours colour and the TotalCostPopOverType that the slice's pop-over
 * uses. The card also receives a ClaimDetailAttrTotalUiModel of charged, adjustments and balance
 * amounts. The info-circle callback does nothing, so taps in a preview have no effect.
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

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun PieChartCardPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // Wraps the card so that its GenesisTheme lookups of colours, spacing and typography resolve
    // against the previewed theme.
    GenesisTheme(theme) {
        // The three slices are Yellow, Cyan and Coral. Only the My Cost point sets isMyCost =
        // true; the other two leave it at CostPieDataPoint's default. Each ClaimPieChartData pairs
        // a numeric amount with text, label and amountFormatted strings that are given verbatim.
        // The total charges 464.00 and has zero adjustments and zero balance.
        PieChartCard(
            costPieDataSet = CostPieDataSet(
                listOf(
                    CostPieDataPoint(
                        title = LocalizationResource.PlainText("Plan Charged"),
                        data = ClaimPieChartData(
                            amount = 387.00,
                            text = "387.00",
                            label = "$387.00",
                            amountFormatted = "$387.00"
                        ), color = GraphColours.Yellow,
                        type = TotalCostPopOverState.TotalCostPopOverType.PLAN_CHARGED
                    ),
                    CostPieDataPoint(
                        title = LocalizationResource.PlainText("Discounts"),
                        data = ClaimPieChartData(
                            amount = .06,
                            text = "1.20",
                            label = "$1.20",
                            amountFormatted = "$387.00"
                        ),
                        color = GraphColours.Cyan,
                        type = TotalCostPopOverState.TotalCostPopOverType.DISCOUNTS
                    ),
                    CostPieDataPoint(
                        data = ClaimPieChartData(
                            amount = 32.54,
                            label = "32.54",
                            text = "$32.54",
                            amountFormatted = "$387.00"
                        ),
                        title = LocalizationResource.PlainText("My Cost"),
                        isMyCost = true,
                        color = GraphColours.Coral,
                        type = TotalCostPopOverState.TotalCostPopOverType.MY_COST
                    )
                )
            ),
            total = ClaimDetailAttrTotalUiModel(
                charged = ClaimPieChartData(
                    amount = 464.00,
                    text = "464.00",
                    label = "$464.00",
                    amountFormatted = "$464.00"
                ),
                adjustments = ClaimPieChartData(
                    amount = 0.0,
                    text = "0.0",
                    label = "0.00",
                    amountFormatted = "0.00"
                ),
                balance = ClaimPieChartData(
                    amount = 0.0,
                    text = "0.0",
                    label = "0.00",
                    amountFormatted = "0.00"
                )
            ),
            onInfoCircleClicked = {},
            shouldShowGraph = true
        )
    }
}

/**
 * Builds the same kinds of slices and total as PieChartCardPreview, but passes shouldShowGraph =
 * false, so the card is previewed without the chart.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun PieChartCardWithoutGraphPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // Applies the previewed theme to everything inside, as in the graph preview.
    GenesisTheme(theme) {
        // Here every point passes isMyCost explicitly. Plan charged and discounts share CoolGrey
        // while My Cost keeps Coral, and the total's charged amount is 387.00 instead of 464.00.
        PieChartCard(
            costPieDataSet = CostPieDataSet(
                listOf(
                    CostPieDataPoint(
                        title = LocalizationResource.PlainText("Plan Charged"),
                        data = ClaimPieChartData(
                            amount = 387.00,
                            text = "387.00",
                            label = "$387.00",
                            amountFormatted = "$387.00"
                        ),
                        isMyCost = false,
                        color = GraphColours.CoolGrey,
                        type = TotalCostPopOverState.TotalCostPopOverType.PLAN_CHARGED
                    ),
                    CostPieDataPoint(
                        title = LocalizationResource.PlainText("Discounts"),
                        data = ClaimPieChartData(
                            amount = .06,
                            text = ".06",
                            label = "$.06",
                            amountFormatted = ".06"
                        ),
                        isMyCost = false,
                        color = GraphColours.CoolGrey,
                        type = TotalCostPopOverState.TotalCostPopOverType.DISCOUNTS
                    ),
                    CostPieDataPoint(
                        data = ClaimPieChartData(
                            amount = 32.44,
                            label = "$2.44",
                            text = "$32.44",
                            amountFormatted = "$32.44"
                        ),
                        title = LocalizationResource.PlainText("My Cost"),
                        isMyCost = true,
                        color = GraphColours.Coral,
                        type = TotalCostPopOverState.TotalCostPopOverType.MY_COST
                    )
                )
            ),
            total = ClaimDetailAttrTotalUiModel(
                charged = ClaimPieChartData(
                    amount = 387.00,
                    text = "387.00",
                    label = "$387.00",
                    amountFormatted = "$387.00"
                ),
                adjustments = ClaimPieChartData(
                    amount = 0.0,
                    text = "0.0",
                    label = "0.00",
                    amountFormatted = "0.00"
                ),
                balance = ClaimPieChartData(
                    amount = 0.0,
                    text = "0.00",
                    label = "0.00",
                    amountFormatted = "0.00"
                )
            ),
            onInfoCircleClicked = {},
            shouldShowGraph = false
        )
    }
}
