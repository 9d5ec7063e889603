/*
 * Draws a Masonry custom widget as a horizontal carousel of reward program cards. Render takes the
 * node's custom renderer properties and config key, parses the widget attributes into a
 * RewardsProgramResponse, works out a card width from the screen width, and then emits a Box
 * holding a HorizontalCarousel with one MultiProgressCard per item. Tapping a card sends a
 * deeplink action through the controller's action controller. If the properties are not
 * MasonryCustomRendererProperties or the config key is null, nothing is drawn.
 */
package life.league.sharedcommon.masonry.home.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import life.league.core.util.Log
import life.league.genesis.commons.compose.component.card.Items
import life.league.genesis.commons.compose.component.card.MultiProgressCard
import life.league.genesis.commons.compose.component.carousel.HorizontalCarousel
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.home.utils.MasonryCustomWidgetDataParser
import life.league.home.utils.MasonryJsonParser
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.sharedcommon.data.models.RewardsProgramResponse

class RewardProgramsCarouselRenderer : MasonryEngineRenderer {
    private companion object {
        /**
         * Fraction of the screen width given to each card when there is more than one; on a 360dp
         * screen a card is 360 * 0.8 = 288dp wide.
         */
        const val WIDTH = 0.8
    }

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        // Extract Custom Widget from MasonryEngineNode
        val masonryInfo = (node.properties as? MasonryCustomRendererProperties)
            ?.let { properties -> node.configKey?.let { configKey -> MasonryUnwrapInfo(properties, configKey) } } ?: return
        val widgetData = masonryInfo.properties.widgetData

        // Parse from Masonry API to typed Object for RewardsProgramResponse Info
        val parser: MasonryJsonParser<RewardsProgramResponse> = MasonryCustomWidgetDataParser()
        // Any parse exception is logged with the raw attributes and turned into null, so the
        // widget still composes, showing the fallback title and no cards, instead of failing
        // during composition.
        val rewardProgramInfo = try {
            parser.parse(RewardsProgramResponse::class.java, widgetData.attributes)
        } catch (error: Exception) {
            Log.e("MasonryCustomWidgetData", "Custom widget ${widgetData.widgetId} cannot be parsed", null, true, mapOf("attributes" to widgetData.attributes))
            null
        }

        // Declared as var because a single-item response replaces this width below.
        var cardWidth = (LocalConfiguration.current.screenWidthDp * WIDTH).toFloat().dp
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp
        val paddingWidth = GenesisTheme.spacing.three
        // Screen width minus spacing.three; it is used only for the single-card case.
        val maxAvailableWidth = screenWidth - paddingWidth

        val items = rewardProgramInfo?.items

        // A single card takes the full available width
        if (rewardProgramInfo != null && items != null) {
            // With zero items or with two or more, cards keep the 80% width, so the next card
            // peeks in from the edge.
            if (items.size == 1) {
                cardWidth = maxAvailableWidth
            }
        }

        // Only vertical padding is applied here; the carousel's own horizontalPadding handles the
        // sides.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = GenesisTheme.spacing.one),
            contentAlignment = Alignment.TopStart
        ) {
            HorizontalCarousel(
                {},
                {},
                Modifier.fillMaxWidth(),
                Modifier.fillMaxWidth(),
                title = rewardProgramInfo?.heading ?: "Heading",
                horizontalPadding = GenesisTheme.spacing.oneAndHalf,
                itemSpacing = GenesisTheme.spacing.oneAndHalf,
                content = { modifier ->
                    items(rewardProgramInfo?.items.orEmpty()) { programItem ->
                        val item = programItem.attributes
                        MultiProgressCard(
                            topImage = item.image,
                            modifier = modifier.width(cardWidth),
                            badgeBody = item.badge?.body,
                            badgeIcon = item.badge?.image,
                            heading = item.heading,
                            progressItems = Items(item.items?.toListOfProgressItem() ?: emptyList()),
                            badgeBackgroundColor = item.badge?.badgeBackgroundColor?.let {
                                // A value parseColor rejects falls back to the default colour.
                                try { Color(android.graphics.Color.parseColor(it)) } catch (e: Exception) { null }
                            }
                                ?: GenesisTheme.colors.decorative.brandSecondaryBrightest,
                            onClick = {
                                controller.actionController.invoke(
                                    "default", "DEEPLINK", MasonryDeeplinkAction.Payload(
                                        item.cta
                                            ?: ""
                                    )
                                )
                            }
                        )
                    }
                },
            )
        }
    }
}
