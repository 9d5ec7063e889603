/*
 * Renders a home-screen block of timeline items grouped into sections. When sections.hasItems() is
 * true, it shows a heading row with a view-all action, then each non-empty section's optional
 * uppercase header and its items as tag banners, then a divider. Otherwise, only if showEmptyState
 * is true, it shows a heading and an empty-state card. With neither condition, nothing is drawn.
 * Item clicks go back to the caller through onItemClick, the action through onViewAllClick, and
 * userTimeZone is passed unchanged to every banner.
 */
package life.league.zendedex.activities.legacy.ui.timeline.day

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import java.util.TimeZone
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.component.action.params.GenesisTextActionSize
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.activities.legacy.models.ZendeDexItem
import life.league.zendedex.activities.legacy.models.ZendeDexItemsSection
import life.league.zendedex.activities.legacy.models.hasItems
import life.league.zendedex.activities.legacy.ui.component.NoActivitiesEmptyStateCard

/**
 * Used only by the showEmptyState branch of ZendeDexHomeScreen; the caller's modifier is kept and
 * widened to full width.
 */
@Composable
private fun EmptyActivitiesCard(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
        horizontalAlignment = Alignment.Start,
    ) {
        GenesisHeadingText(
            text = stringResource(R.string.health_journey_todays_activities),
            style = GenesisHeadingTextStyle.LARGE,
        )

        NoActivitiesEmptyStateCard()
    }
}

@Composable
fun ZendeDexHomeScreen(
    sections: List<ZendeDexItemsSection>,
    onItemClick: (ZendeDexItem) -> Unit,
    onViewAllClick: () -> Unit,
    userTimeZone: TimeZone,
    modifier: Modifier = Modifier,
    showEmptyState: Boolean = false,
) {
    // Branch order matters: content is checked first, so showEmptyState has no effect whenever
    // hasItems() is true. The when has no else, so with no items and showEmptyState false the
    // composable emits nothing.
    when {
        sections.hasItems() -> {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    GenesisHeadingText(
                        text = stringResource(R.string.zendedex_your_journey),
                        style = GenesisHeadingTextStyle.LARGE,
                    )
                    GenesisTextAction(
                        text = stringResource(id = R.string.zendedex_view_all),
                        onClick = { onViewAllClick() },
                        modifier = Modifier
                            .padding(vertical = GenesisTheme.spacing.one)
                            .padding(start = GenesisTheme.spacing.one),
                        size = GenesisTextActionSize.LARGE,
                    )
                }

                // A section with no items is skipped entirely, header included. The spacer test
                // uses the list index rather than the count of sections already drawn. For
                // example, if section 0 is empty, the first visible section at index 1 still gets
                // a leading half spacer.
                sections.forEachIndexed { index, section ->
                    if (section.items.isNotEmpty()) {
                        if (index != 0) {
                            HalfVerticalSpacer()
                        }
                        // headerString() yields null when both the literal header and the resource
                        // are null, and in that case no eyebrow text is drawn for the section.
                        section.headerString()?.let { header ->
                            GenesisText(
                                text = header.uppercase(),
                                style = GenesisTextStyle.EYEBROW,
                            )
                        }
                        // Each banner gets its own lambda capturing its item, so a tap reports
                        // exactly that item to onItemClick.
                        section.items.forEach { item ->
                            JourneyItemTagBanner(
                                item = item,
                                userTimeZone = userTimeZone,
                                onClick = { onItemClick(item) },
                            )
                        }
                    }
                }

                // The divider closes only the populated block; the empty-state branch draws none.
                HorizontalDivider(Modifier.padding(top = GenesisTheme.spacing.oneAndHalf))
            }
        }
        showEmptyState -> {
            EmptyActivitiesCard(modifier = modifier)
        }
    }
}

/** Literal header if present, otherwise the resolved header string resource, or null. */
@Composable
private fun ZendeDexItemsSection.headerString(): String? =
    header ?: headerStringRes?.let { stringResource(it) }
