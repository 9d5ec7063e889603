/*
 * Renders a two-up widget as a non-scrolling grid of mini cards, one per entry in the widget's
 * card list, each showing a title, description and a 42dp remote image. Tapping a card first
 * reports the click to analytics when that is enabled, then opens the card's deeplink if it has
 * one. Links inside a card's HTML text always go straight to the same deeplink handler.
 */
package life.league.home.main.usecases.widgets

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.datetime.noPaddingValues
import app.datetime.paddingOneAndHalf
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.card.MiniCard
import life.league.genesis.commons.compose.component.widget.GenesisNoScrollMaxHeightGridView
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.analytics.MasonryScreenAnalytics
import life.league.home.contract.data.MasonryMiniCardData
import life.league.home.contract.data.MasonryTwoUpCardData
import life.league.home.contract.data.MasonryWidgetAction

class DisplayTwoUpCard : MasonryScreenDisplay<MasonryTwoUpCardData>() {

    @Composable
    override fun DisplayWidget(
        modifier: Modifier,
        data: MasonryTwoUpCardData,
        fireAnalyticsEvents: Boolean,
        analyticsTracker: MasonryScreenAnalytics?,
        onWidgetAction: ((MasonryWidgetAction) -> Unit)?,
        deeplinkHandler: (String) -> Unit
    ) {
        // The column count is derived from the item count: more than MIN_TWO_UP_CARD_ITEMS items
        // gives two columns, otherwise one. For example, 3 items are laid out in 2 columns, while
        // a single item gets one full-width column.
        GenesisNoScrollMaxHeightGridView(
            items = data.cardData,
            columns = if (data.cardData.size > MIN_TWO_UP_CARD_ITEMS) 2 else 1,
            modifier = modifier,
            horizontalSpacing = GenesisTheme.spacing.one,
            itemPadding = GenesisTheme.noPaddingValues()
        ) { item, index ->
            MiniCard(
                modifier = Modifier.fillMaxHeight(),
                contentModifier = Modifier
                    .paddingOneAndHalf()
                    .fillMaxWidth(),
                title = item.title,
                description = item.description,
                imageContent = {
                    RemoteImage(
                        url = item.imageUrl,
                        contentDescription = item.imageContentDescription,
                        modifier = Modifier.size(42.dp)
                    )
                },
                onClick = {
                    if (fireAnalyticsEvents && analyticsTracker != null) {
                        // Analytics fire only when the flag is true and a tracker is present, and
                        // always before the deeplink handler is called.
                        trackWidgetClicked(analyticsTracker, data, item, index)
                    }
                    if (item.itemClickDeeplinkUrl.isNotBlank()) {
                        // A blank URL skips navigation, so a card without a link still records its
                        // click but does nothing else.
                        deeplinkHandler(item.itemClickDeeplinkUrl)
                    }
                },
                onHtmlLinkClick = { url -> deeplinkHandler(url) }
            )
        }
    }

    /**
     * Combines the parent widget's product identifier with the tapped item's fields and its grid
     * index.
     */
    private fun trackWidgetClicked(
            analytics: MasonryScreenAnalytics,
            data: MasonryTwoUpCardData,
            item: MasonryMiniCardData,
            index: Int
    ) {
        analytics.twoUpSmallCardClicked(
            productIdentifier = data.productIdentifier,
            title = item.title,
            description = item.description,
            index = index,
            linkUrl = item.itemClickDeeplinkUrl
        )
    }

    private companion object {
        /**
         * The item count must exceed this value for the grid to switch to two columns.
         */
        private const val MIN_TWO_UP_CARD_ITEMS: Int = 1
    }
}
