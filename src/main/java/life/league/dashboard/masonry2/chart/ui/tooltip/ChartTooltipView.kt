/*
 * Renders a chart tooltip card from a ChartTooltipUiModel, with an optional heading, a row of body
 * text blocks, an optional status badge and a footer. ChartTooltipView draws a bordered box,
 * stacks these parts in a padded column, and hands each body block to TooltipTextBlock, which lays
 * out large hero text beside subtle sub text. The box passes its measured pixel height to an
 * optional callback after each layout, so callers can place the tooltip by its size.
 */
package life.league.dashboard.masonry2.chart.ui.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.status.badge.GenesisStatusBadge
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Builds the whole tooltip, and the caller's modifier is applied to the outer box before the
 * background, border and measuring modifiers.
 */
@Composable
fun ChartTooltipView(
    uiModel: ChartTooltipUiModel,
    modifier: Modifier = Modifier,
    onWidthChanged: ((height: Float) -> Unit)? = null
) {
    // The height passed to the callback is the box's size in pixels, border included, and it is
    // reported after every global positioning pass, not only when the size changes.
    Box(
        modifier = modifier
            .background(
                color = GenesisTheme.colors.backgroundPrimary
            )
            .border(
                width = 1.dp,
                color = GenesisTheme.colors.interactive.actionPrimary,
                shape = GenesisTheme.shapes.small
            )
            .onGloballyPositioned { coordinates ->
                // Reports the measured height of the tooltip
                onWidthChanged?.invoke(coordinates.size.height.toFloat())
            },
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.padding(GenesisTheme.spacing.half),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null, empty or whitespace-only heading skips both the text and its spacer, so the
            // body starts flush with the top padding.
            val showTitleText = !uiModel.headingText.isNullOrBlank()
            if (showTitleText) {
                GenesisText(
                    text = uiModel.headingText,
                    modifier = Modifier.testTag("chart_tooltip_heading"),
                    textStyle = GenesisTextStyle.EYEBROW_EMPHASIZED
                )
                QuarterVerticalSpacer()
            }

            // Blocks sit side by side in list order, three-quarters spacing apart, and an empty
            // list gives an empty row that is still followed by the spacer.
            Row(
                horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.threeQuarters),
                verticalAlignment = Alignment.Top
            ) {
                uiModel.bodyTextBlocks.forEach { block ->
                    TooltipTextBlock(
                        tooltipTextBlock = block,
                    )
                }
            }

            QuarterVerticalSpacer()

            // With no indicator model, the badge and its spacer are both left out, so the footer
            // follows the body directly.
            if (uiModel.indicatorUiModel != null) {
                GenesisStatusBadge(
                    status = uiModel.indicatorUiModel.status,
                    label = uiModel.indicatorUiModel.label,
                    modifier = Modifier.testTag("chart_tooltip_indicator"),
                    false,
                )
                QuarterVerticalSpacer()
            }

            // The footer is always shown, whatever its text.
            GenesisText(
                text = uiModel.footerText,
                modifier = Modifier.testTag("chart_tooltip_footer"),
                textStyle = GenesisTextStyle.EYEBROW_EMPHASIZED
            )
        }
    }
}

/**
 * Lays out one body block as a row of hero text followed by sub text, a quarter spacing apart.
 */
@Composable
private fun TooltipTextBlock(
    tooltipTextBlock: ChartTooltipBodyTextBlock,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.quarter),
        verticalAlignment = Alignment.Top
    ) {
        // Both texts align by their first baseline, so the small sub text lines up with the bottom
        // of the large hero text instead of its top.
        GenesisHeadingText(
            text = tooltipTextBlock.heroText,
            style = GenesisHeadingTextStyle.XX_LARGE,
            modifier = Modifier
                .testTag(
                    tag = "chart_tooltip_body_hero_text"
                )
                .alignByBaseline()
        )

        GenesisParagraphText(
            text = tooltipTextBlock.subText,
            modifier = Modifier
                .testTag(
                    "chart_tooltip_body_sub_text"
                )
                .alignByBaseline(),
            style = GenesisParagraphTextStyle.BASE_SUBTLE
        )
    }

}
