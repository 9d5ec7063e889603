/*
 * Renders one masonry engine node as a horizontal carousel of nested nodes. Render checks that the
 * node carries carousel properties, carousel actions and a config key, then reads the node's
 * current properties from the controller's state store, keyed by node id. From that state it sizes
 * the cards and dot indicator, passes the header and button texts to MasonryCarousel, and draws
 * each nested item through MasonryEngineNode. Header, bottom and subtitle-link clicks are routed
 * back to the controller's action controller.
 */
package life.league.home.engine.node.renderer

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.recipes.masonry.component.MasonryCarousel
import life.league.home.engine.node.actions.MasonryCarouselActions
import life.league.home.engine.node.properties.MasonryCarouselRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.engine.ui.modifier.fillMasonryContainer
import life.league.home.extensions.createActionHandler
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.ui.MasonryEngineNode
import life.league.masonry.ux.engine.node.ui.MasonryNodeHideAnimation
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

/**
 * The spacing values are composable lambdas, so they are read from GenesisTheme when Render runs.
 * The default item width fraction is 0.8.
 */
class MasonryCarouselRenderer(
    private val itemWidthFraction: Float = 80f / 100f,
    private val itemsSpaceBy: @Composable () -> Dp = { GenesisTheme.spacing.one },
    private val horizontalContentPadding: @Composable () -> Dp = { GenesisTheme.spacing.oneAndHalf }
) : MasonryEngineRenderer {

    @Composable
    override fun Render(node: MasonryEngineNode, controller: MasonryEngineController, modifier: Modifier) {
        // Render only when the node carries carousel properties, carousel actions and a config key
        val nodeProperties = node.properties as? MasonryCarouselRendererProperties
        val nodeActions = node.actions as? MasonryCarouselActions
        val configKey = node.configKey
        val info = if (nodeProperties != null && nodeActions != null && configKey != null) {
            MasonryExtractInfo(nodeProperties, nodeActions, configKey)
        } else {
            null
        }
        if (info == null) return

        // Only the first two components are used; the config key matters only for the null check
        // above.
        val (properties, actions) = info

        // The node's stored state is fetched, or seeded from the node's own properties the first
        // time. If the result or its value is null, nothing is drawn.
        controller.stateController.getStateOrInitialize(node.id, properties)?.value?.let { outerProperties ->
            val outerData = outerProperties.data
            // This one width is used both as each card's width and as the dot indicator spacing,
            // so dots and cards stay in step.
            val itemWidth =
                calculateItemWidth(
                    itemsAmount = outerProperties.items.size,
                    itemWidthFraction = itemWidthFraction,
                    horizontalContentPadding = horizontalContentPadding()
                )

            // The test tag is applied before fillMasonryContainer, so it sits on the outer
            // modifier that the carousel receives.
            val modifierWithBoxMeta = modifier
                .setTestTagIdIfProvided(node.locatorId)
                .fillMasonryContainer()

            // The header and bottom handlers may be null, in which case a click does nothing. A
            // subtitle link sends a "DEEPLINK" action with the link URL, under the header button
            // action's namespace. The carousel's itemSpacing is the horizontal padding minus the
            // per-card gap, clamped at zero. For example, 12dp padding and 8dp spacing give 4dp,
            // while 8dp padding and 12dp spacing give 0dp. Each card also gets an end padding
            // equal to the per-card spacing.
            MasonryCarousel(
                titleButtonOnClick = {
                    controller.actionController.createActionHandler(
                        actions.onHeaderButtonClick,
                        node
                    )?.invoke()
                },
                bottomButtonOnClick = {
                    controller.actionController.createActionHandler(
                        actions.onBottomButtonClick,
                        node
                    )?.invoke()
                },
                onSubtitleLinkClick = { link ->
                    link.url.let { url ->
                        controller.actionController.invoke(
                            namespace = actions.onHeaderButtonClick.namespace,
                            type = "DEEPLINK",
                            payload = MasonryDeeplinkAction.Payload(url)
                        )
                    }
                },
                modifier = modifierWithBoxMeta,
                verticalPadding = GenesisTheme.spacing.one,
                horizontalPadding = horizontalContentPadding(),
                itemSpacing = (horizontalContentPadding() - itemsSpaceBy())
                    .coerceAtLeast(0.dp),
                title = outerData.header,
                subtitle = outerData.body,
                bottomButtonText = outerData.buttonText,
                titleButtonText = outerData.headerButtonText,
                showDotsIndicator = outerData.showDotsIndicator,
                dotsCount = outerProperties.items.size,
                dotsSpacing = itemWidth,
                content = { cardsModifier ->
                    outerProperties.items.forEach { nestedNode ->
                        MasonryEngineNode(
                            node = nestedNode,
                            modifier = cardsModifier
                                .padding(end = itemsSpaceBy())
                                .width(itemWidth),
                            animation = MasonryNodeHideAnimation.SHRINK_HORIZONTAL
                        )
                    }
                }
            )
        }
    }

    // Accepts topContentPadding but discards it, and forwards only the other three values to the
    // primary constructor.
    @Deprecated("The topContentPadding is no longer used as the parent modifier is now applied.")
    constructor(
        itemWidthFraction: Float = 80f / 100f,
        itemsSpaceBy: @Composable () -> Dp = { GenesisTheme.spacing.one },
        horizontalContentPadding: @Composable () -> Dp = { GenesisTheme.spacing.oneAndHalf },
        @Suppress("UNUSED_PARAMETER") topContentPadding: @Composable () -> Dp = { GenesisTheme.spacing.oneAndHalf },
    ) : this(
        itemWidthFraction = itemWidthFraction,
        itemsSpaceBy = itemsSpaceBy,
        horizontalContentPadding = horizontalContentPadding
    )
}
