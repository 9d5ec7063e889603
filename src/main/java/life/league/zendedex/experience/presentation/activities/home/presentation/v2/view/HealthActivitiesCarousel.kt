/*
 * Shows health activities as a horizontally scrolling row of cards, and each card's width is a
 * fixed fraction of the window width. The public composable only passes its arguments to a private
 * Carousel, which takes its default spacing from the theme. The row gets collection semantics for
 * the whole list, and each card gets its index as item info. A click on a card passes that card's
 * model to the caller's callback.
 */
package life.league.zendedex.experience.presentation.activities.home.presentation.v2.view

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import life.league.genesis.commons.compose.semantics.rowCollectionInfo
import life.league.genesis.commons.compose.semantics.rowCollectionItemInfo
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityUiModel
import life.league.zendedex.experience.presentation.components.healthactivitycard.HealthActivityCard

/**
 * Each card's width as a fraction of the window width: a 1080 px window gives 864 px, which is
 * then converted to dp with the current density.
 */
const val CAROUSEL_ITEM_WIDTH_MULTIPLIER = 0.8f

@Composable
fun HealthActivitiesCarousel(
    healthActivities: List<HealthActivityUiModel>,
    modifier: Modifier = Modifier,
    onHealthActivityClicked: (HealthActivityUiModel) -> Unit,
) {
    Carousel(
        healthActivities = healthActivities,
        modifier = modifier,
        onHealthActivityClicked = onHealthActivityClicked,
    )
}

@Composable
private fun Carousel(
    healthActivities: List<HealthActivityUiModel>,
    modifier: Modifier = Modifier,
    spacing: Dp = GenesisTheme.spacing.half,
    edgeSpacing: Dp = GenesisTheme.spacing.one,
    onHealthActivityClicked: (HealthActivityUiModel) -> Unit,
) {
    // Each card is sized as a fraction of the window width
    val cardWidth = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.width.toDp() }
        .times(CAROUSEL_ITEM_WIDTH_MULTIPLIER)
    // The IntrinsicSize.Min height, together with fillMaxHeight on each card, makes every card as
    // tall as the tallest one.
    Row(
        modifier = modifier
            .horizontalScroll(rememberScrollState())
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .semantics { rowCollectionInfo(healthActivities) },
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.Top,
    ) {
        // Arrangement.spacedBy also applies to this spacer, so the inset before the first card is
        // edgeSpacing plus spacing.
        Spacer(modifier = Modifier.width(edgeSpacing))

        // For an empty list, the row holds only the two edge spacers.
        healthActivities.forEachIndexed { index, it ->
            HealthActivityCard(
                modifier = Modifier.width(cardWidth)
                    .fillMaxHeight()
                    .semantics { rowCollectionItemInfo(index) },
                healthActivity = it,
                onCardClicked = onHealthActivityClicked,
            )
            // This spacer is also a Row child, so spacedBy adds spacing on both sides of it; the
            // gap between two cards is twice spacing plus the spacer's own width.
            QuarterVerticalSpacer()
        }

        // Matches the leading spacer, so the last card can scroll clear of the end edge.
        Spacer(modifier = Modifier.width(edgeSpacing))
    }
}
