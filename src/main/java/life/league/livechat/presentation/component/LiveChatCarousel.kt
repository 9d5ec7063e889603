/*
 * Renders a list of cards as a horizontally scrolling carousel with previous and next arrow
 * buttons and a page counter, and snaps the list to a whole card when a scroll ends.
 * LiveChatCarousel owns the shared LazyListState and the selected index. It passes both to
 * CarouselContent for drawing and to CarouselSnapEffect, which writes the index back once a drag
 * settles. Arrow taps change the index first and then animate the list to it, so the counter and
 * the arrow enabled states update before the scroll finishes. A single card gets a wider, centered
 * layout with no arrows and no counter.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import life.league.genesis.commons.compose.component.carousel.HorizontalCarousel
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.card.GenesisComposableCard
import life.league.genesis.core.component.card.params.GenesisCardBody
import life.league.genesis.core.component.card.params.GenesisCardCTA
import life.league.genesis.core.component.card.params.GenesisCardCTAPlacement
import life.league.genesis.core.component.card.params.GenesisCardCTASection
import life.league.genesis.core.component.card.params.GenesisCardCTAStyle
import life.league.genesis.core.component.card.params.GenesisCardMedia
import life.league.genesis.core.component.card.params.GenesisCardMediaSource
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.R
import life.league.livechat.navigation.CarouselNavigation
import life.league.livechat.presentation.livechat.model.CardList

/**
 * Fraction of the window width each card takes when there is more than one card; a 400dp window
 * gives 280dp cards.
 */
private const val CARD_WIDTH_RATIO = 0.7f

/**
 * Carousel component for displaying a single [CardList] in a horizontal
 * scrollable carousel.
 *
 * Usage:
 * ```
 * LiveChatCarousel(
 *     cardsList = cardList,
 *     modifier = Modifier.fillMaxWidth(),
 *     onNavigate = { event ->
 *         when (event) {
 *             is CarouselNavigation.Previous -> { ... }
 *             is CarouselNavigation.Next -> { ... }
 *         }
 *     },
 * )
 * ```
 *
 * @param cardsList The [CardList] data to render in the carousel.
 * @param modifier Modifier applied to the carousel root composable.
 * @param onUrlClicked Callback when any CTA button is tapped. Receives the deeplink URL.
 * @param onNavigate Callback when carousel navigation buttons (arrows) are tapped.
 *                   Receives the corresponding [CarouselNavigation] event.
 */
@Composable
fun LiveChatCarousel(
    cardsList: CardList,
    modifier: Modifier = Modifier,
    onUrlClicked: ((String) -> Unit)? = null,
    onNavigate: ((CarouselNavigation) -> Unit)? = null,
) {
    val items = cardsList.items
    val density = LocalDensity.current
    // Width is taken from the window container size in pixels, not from this composable's own
    // bounds, so card width follows the window even when the modifier narrows the carousel.
    val totalWidthPx = LocalWindowInfo.current.containerSize.width
    val totalWidthDp = with(density) { totalWidthPx.toDp() }

    val isSingleCard = items.size == 1
    // A single card uses the theme-spacing formula in getSingleCardWidth; otherwise every card is
    // 70% of the window width.
    val cardWidth = when {
        isSingleCard -> getSingleCardWidth(totalWidthDp)
        else -> totalWidthDp * CARD_WIDTH_RATIO
    }

    val state = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // The selected index drives the page counter and the arrow enabled states; it starts at 0 and,
    // being remembered, returns to 0 if the carousel leaves composition.
    var selectedIndex by remember { mutableIntStateOf(0) }

    // Snap the carousel to the nearest card when the user stops scrolling.
    CarouselSnapEffect(
        state = state,
        cardCount = items.size,
        cardWidth = cardWidth,
        density = density,
        onSnapToIndex = { selectedIndex = it },
    )

    CarouselContent(
        list = cardsList,
        state = state,
        selectedIndex = selectedIndex,
        onPrevious = {
            if (selectedIndex > 0) {
                // The index is decremented before the scroll is launched so the animation targets
                // the new card; onNavigate sits outside the bound check and fires even when the
                // index did not change.
                selectedIndex--
                coroutineScope.launch { state.animateScrollToItem(selectedIndex) }
            }
            onNavigate?.invoke(CarouselNavigation.Previous)
        },
        onNext = {
            if (selectedIndex < items.lastIndex) {
                // Upper bound is lastIndex, so with three cards the index stops at 2; as with
                // Previous, onNavigate is reported on every tap.
                selectedIndex++
                coroutineScope.launch { state.animateScrollToItem(selectedIndex) }
            }
            onNavigate?.invoke(CarouselNavigation.Next)
        },
        cardWidth = cardWidth,
        isSingleCard = isSingleCard,
        modifier = modifier,
        onUrlClicked = onUrlClicked,
    )
}

/**
 * Lays out the back arrow, the card list and the next arrow in one row, with the page counter
 * below; the arrows are enabled only while the selected index can still move in their direction.
 */
@Composable
private fun CarouselContent(
    list: CardList,
    state: LazyListState,
    selectedIndex: Int,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    cardWidth: Dp,
    isSingleCard: Boolean,
    modifier: Modifier = Modifier,
    onUrlClicked: ((String) -> Unit)? = null,
) {
    val items = list.items
    Box(modifier = modifier.fillMaxWidth()) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // A single card gets start padding and centered arrangement; several cards use
            // SpaceBetween so the arrows sit at the row's edges.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = if (isSingleCard) GenesisTheme.spacing.oneAndHalf else 0.dp),
                horizontalArrangement = if (isSingleCard) Arrangement.Center else Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (!isSingleCard) {
                    CarouselArrowButton(
                        icon = R.drawable.ic_arrow_back,
                        contentDescription = stringResource(R.string.liveChat_carousel_previous_slide),
                        enabled = selectedIndex > 0,
                        onClick = onPrevious,
                    )
                }

                // The card list sits between the arrows so the row reads back, cards, next.
                CarouselCardList(list, state, cardWidth, onUrlClicked)

                if (!isSingleCard) {
                    CarouselArrowButton(
                        icon = R.drawable.ic_arrow_next,
                        contentDescription = stringResource(R.string.liveChat_carousel_next_slide),
                        enabled = selectedIndex < items.lastIndex,
                        onClick = onNext,
                    )
                }
            }

            // Counter arguments come from the same selectedIndex that enables the arrows, so the
            // two always agree.
            CarouselPageIndicator(isSingleCard, selectedIndex, items.size)
        }
    }
}

@Composable
private fun CarouselCardList(
    list: CardList,
    state: LazyListState,
    cardWidth: Dp,
    onUrlClicked: ((String) -> Unit)?,
) {
    val items = list.items
    // Each card is fixed to cardWidth, so one item index spans one cardWidth, which the half-card
    // snap threshold in CarouselSnapEffect relies on.
    HorizontalCarousel(
        {},
        {},
        Modifier.width(cardWidth),
        Modifier.width(cardWidth),
        listState = state,
        content = {
            itemsIndexed(items) { _, item ->
                GenesisComposableCard(
                    modifier = Modifier.width(cardWidth),
                    media = item.imageUrl?.let {
                        // Cards whose imageUrl is null are drawn without media.
                        GenesisCardMedia(GenesisCardMediaSource.Url(url = it))
                    },
                    body = GenesisCardBody(
                        headingText = item.title,
                        ctaSection = GenesisCardCTASection(
                            first = item.buttons?.getOrNull(0)?.let { button ->
                                GenesisCardCTA(
                                    label = button.label ?: "",
                                    style = GenesisCardCTAStyle.PrimaryButton,
                                    onClick = { onUrlClicked?.invoke(button.deeplink) },
                                )
                            },
                            second = item.buttons?.getOrNull(1)?.let { button ->
                                GenesisCardCTA(
                                    label = button.label ?: "",
                                    style = GenesisCardCTAStyle.PrimaryButton,
                                    onClick = { onUrlClicked?.invoke(button.deeplink) },
                                )
                            },
                            placement = GenesisCardCTAPlacement.FullWidthStacked,
                        ),
                        captionText = item.bodyText,
                        subheadingText = item.subtitle,
                    ),
                )
            }
        },
    )
}

/**
 * Draws nothing for a single card.
 */
@Composable
private fun CarouselPageIndicator(isSingleCard: Boolean, selectedIndex: Int, itemCount: Int) {
    if (!isSingleCard) {
        OneVerticalSpacer()
        // The counter is one-based: with selectedIndex 0 and three cards the string gets 1 and 3.
        GenesisText(
            text =
                stringResource(
                    R.string.liveChat_carousel_page_counter,
                    selectedIndex + 1,
                    itemCount,
                ),
            style = GenesisTextStyle.SMALL,
        )
    }
}

/**
 * Observes scroll state changes and automatically snaps the carousel to the
 * nearest card boundary once scrolling settles.
 *
 * The snap threshold is half a card width: if the first visible item's scroll
 * offset exceeds 50% of the card, the carousel advances to the next card.
 *
 * @param state The [LazyListState] of the carousel list.
 * @param cardCount Total number of cards in the carousel (used to bound the index).
 * @param cardWidth The calculated display width of each card.
 * @param density The current [Density] for px-to-dp conversion.
 * @param onSnapToIndex Callback invoked with the target card index after snapping.
 */
@Composable
private fun CarouselSnapEffect(
    state: LazyListState,
    cardCount: Int,
    cardWidth: Dp,
    density: Density,
    onSnapToIndex: (Int) -> Unit,
) {
    val cardWidthPx = with(density) { cardWidth.toPx() }
    // rememberUpdatedState lets the long-lived LaunchedEffect, keyed only on state, read the
    // latest threshold and card count after recomposition without restarting the collector.
    val threshold by rememberUpdatedState(cardWidthPx / 2)
    val currentCardCount by rememberUpdatedState(cardCount)
    val coroutineScope = rememberCoroutineScope()

    LaunchedEffect(state) {
        // snapshotFlow emits only when isScrollInProgress changes; the filter keeps the false
        // values, so the body runs when a scroll stops, including once on start when the flag is
        // already false.
        snapshotFlow { state.isScrollInProgress }
            .filter { inProgress -> !inProgress }
            .collect {
                val firstItemOffset = state.firstVisibleItemScrollOffset
                // With 280dp cards at density 2 the threshold is 280px; index 1 with offset 300px
                // rounds up to 2, while offset 200px stays at 1.
                val raw = state.firstVisibleItemIndex + if (firstItemOffset > threshold) 1 else 0
                // Clamped to the valid range; with zero cards the upper bound is forced to 0 so
                // coerceIn never receives a range whose maximum is below its minimum.
                val targetIndex = raw.coerceIn(0, maxOf(currentCardCount - 1, 0))

                // The index is reported before the animation, so the counter and arrows update as
                // soon as the drag ends.
                onSnapToIndex(targetIndex)

                // Scrolls only when the list is not already aligned; this also ends the cycle,
                // because the snap animation's own stop triggers the collector again and finds
                // index and offset already matching.
                if (state.firstVisibleItemIndex != targetIndex || state.firstVisibleItemScrollOffset != 0) {
                    // Launched in a separate coroutine so the collector is not suspended while the
                    // animation runs.
                    coroutineScope.launch {
                        state.animateScrollToItem(targetIndex)
                    }
                }
            }
    }
}

@Composable
private fun CarouselArrowButton(icon: Int, contentDescription: String, enabled: Boolean, onClick: () -> Unit) {
    // The description string doubles as the button text, which with iconOnly set serves as the
    // accessible label.
    GenesisButton(
        text = contentDescription,
        style = GenesisButtonStyle.TERTIARY,
        size = GenesisButtonSize.Medium,
        leadingIcon = icon,
        enabled = enabled,
        iconOnly = true,
        onClick = onClick,
    )
}

@Composable
private fun getSingleCardWidth(screenWidth: Dp): Dp {
    val spacing = GenesisTheme.spacing
    return screenWidth - spacing.two - (spacing.quarter + spacing.one) * 2
}
