/*
 * Renders a panel as a vertical list with one entry per item of OverviewPanelUiModel. Each entry
 * shows an optional small icon and an eyebrow title, then a row of large hero texts, each
 * optionally followed by subtle sub text. Data flows one way from the model into the composables,
 * and the view keeps no state of its own. Test tags mark each piece so tests can find it.
 */
package life.league.dashboard.masonry2.overviewpanel.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle

@Composable
fun OverviewPanelView(
    overviewPanelUiModel: OverviewPanelUiModel,
    modifier: Modifier = Modifier
) {
    // Merging descendants makes accessibility services treat the whole panel, across all items, as
    // one node.
    Column(
        modifier = modifier.semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Items appear in list order, and an empty list leaves an empty column.
        overviewPanelUiModel.items.forEach { item ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // When the icon is null, both the icon and its spacer are skipped, so the
                    // title starts at the left edge.
                    item.icon?.let { icon ->
                        GenesisIcon(
                            icon = icon,
                            contentDescription = "",
                            modifier = Modifier
                                .testTag("overview_panel_item_icon"),
                            size = 8.dp
                        )
                        QuarterHorizontalSpacer()
                    }
                    GenesisText(
                        text = item.titleText,
                        style = GenesisTextStyle.EYEBROW,
                        modifier = Modifier.testTag("overview_panel_item_title")
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // All text blocks of an item share one non-wrapping Row, and alignByBaseline
                    // lines up the hero and sub texts of different sizes.
                    item.textBlocks.forEach { text ->
                        GenesisHeadingText(
                            text = text.heroText,
                            style = GenesisHeadingTextStyle.XX_LARGE,
                            modifier = Modifier
                                .testTag("overview_panel_item_hero_text")
                                .alignByBaseline()
                        )
                        // This spacer follows every hero text. With two blocks the order is hero,
                        // spacer, sub, hero, spacer, sub, so no gap separates one sub text from
                        // the next hero text.
                        QuarterHorizontalSpacer()
                        // Null or empty sub text is skipped, but the spacer before it has already
                        // been placed.
                        if (text.subText?.isNotEmpty() == true) {
                            GenesisText(
                                text = text.subText,
                                style = GenesisTextStyle.BASE_SUBTLE,
                                modifier = Modifier
                                    .testTag("overview_panel_item_sub_text")
                                    .alignByBaseline()
                            )
                        }
                    }
                }
            }
        }
    }
}
