/*
 * Shows a rewards-program widget as a titled horizontal carousel of progress cards, and offers a
 * loading placeholder for the same slot. RewardsProgramCarousel works out one card width from the
 * current window width. It maps each widget item onto a MultiProgressCard and passes card taps to
 * the optional analytics tracker and then to the caller's deeplink handler. It keeps no state of
 * its own, so the width is worked out again on each recomposition.
 */
package life.league.zendedex.experience.presentation.programsandchallenges.rewardsprogramcarousel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import life.league.genesis.commons.compose.component.card.Items
import life.league.genesis.commons.compose.component.card.MultiProgressCard
import life.league.genesis.commons.compose.component.carousel.HorizontalCarousel
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.experience.Experience
import life.league.zendedex.experience.analytics.ExperienceProgressTabAnalytics
import life.league.zendedex.experience.domain.models.RewardsProgramCarouselWidget
import life.league.zendedex.experience.presentation.components.LoadingCard
import life.league.zendedex.rewardsprogram.presentation.mapper.toListOfProgressItem
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Preview that runs once for each theme ThemePreviewProvider supplies, and is left out of
 * generated coverage reports.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun PreviewRewardsProgramCarousel(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
    }
}

/**
 * Share of the window width given to each card when there are several, so a 400dp window gives
 * 320dp cards.
 */
private const val CAROUSEL_ITEM_WIDTH_MULTIPLIER = 0.8f
private const val MAX_WIDTH_FRACTION = 0.7f

/**
 * Every card gets the same width. A tap first reports the item's heading, id and category to the
 * tracker, sending an empty string when the category is null. It then passes the item's CTA to
 * deeplinkHandler. With no tracker the analytics step is skipped, and with no CTA the tap does
 * nothing more.
 */
@Composable
internal fun RewardsProgramCarousel(
    widget: RewardsProgramCarouselWidget,
    deeplinkHandler: (String) -> Unit,
    analyticsTracker: ExperienceProgressTabAnalytics? = null,
) {
    // The window's container width is read in pixels and turned into dp with the current density,
    // so 1080px at density 2.7 gives 400dp.
    val screenWidth = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.width.toDp() }
    var cardWidth = screenWidth * CAROUSEL_ITEM_WIDTH_MULTIPLIER
    // Width used for a lone card: the whole window less spacing.three, so it stays a little
    // narrower than the screen.
    val maxWidth = screenWidth - GenesisTheme.spacing.three
    // Want the card to take up whole width when only one is present in carousel
    cardWidth = if (widget.items.size == 1) {
        maxWidth
    } else {
        cardWidth
    }
    // The box fills the width and adds vertical spacing.one, and its test tag lets UI tests find
    // the carousel.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = GenesisTheme.spacing.one,
            )
            .testTag("rewards program custom carousel"),
        contentAlignment = Alignment.TopStart,
    ) {
        // The carousel's own title and bottom button handlers do nothing, so navigation happens
        // only through each card's CTA.
        HorizontalCarousel(
            titleButtonOnClick = {},
            bottomButtonOnClick = {},
            modifier = Modifier.fillMaxWidth(),
            carouselModifier = Modifier.fillMaxWidth(),
            itemSpacing = GenesisTheme.spacing.oneAndHalf,
            title = widget.heading,
            horizontalPadding = GenesisTheme.spacing.oneAndHalf,
        ) { modifier ->
            items(widget.items) { item ->
                MultiProgressCard(
                    modifier = modifier.width(cardWidth),
                    topImage = item.imageUrl,
                    badgeBody = item.badge?.body,
                    badgeIcon = item.badge?.image,
                    badgeIconPlaceholder = painterResource(Experience.component.resources.zendeDexRewardProgramPlaceholderBadgeIcon),
                    heading = item.heading,
                    progressItems = Items(item.items.toListOfProgressItem()),
                    badgeBackgroundColor = item.badge?.color?.let {
                        // A value parseColor rejects falls back to the default colour.
                        try { Color(android.graphics.Color.parseColor(it)) } catch (e: Exception) { null }
                    } ?: GenesisTheme.colors.decorative.brandSecondaryBrightest,
                    onClick = {
                        analyticsTracker?.trackProgramClicked(
                            campaignName = item.heading,
                            campaignId = item.id,
                            healthCampaignType = item.category ?: "",
                        )
                        item.cta?.let { deeplinkHandler(it) }
                    },
                )
            }
        }
    }
}

/**
 * Placeholder shown in place of the carousel while its data is not yet available.
 */
@Composable
internal fun RewardsProgramCarouselLoadingView(
    modifier: Modifier = Modifier,
) {
    // The loading card fills the width it is given, with spacing.one padding on all sides, and has
    // no inner content.
    LoadingCard(
        modifier = modifier.fillMaxWidth().padding(GenesisTheme.spacing.one),
    ) {
    }
}
