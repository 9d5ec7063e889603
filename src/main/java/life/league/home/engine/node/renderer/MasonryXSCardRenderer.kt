/*
 * Renders an extra-small card node after the same typed null checks that the video renderer uses.
 * String fields of the card data are mapped onto a MasonryExtraSmallCard, and fixed string sets
 * pick which side the image is on and which click icon is shown. Card taps and link-text taps both
 * go through the node's onClick action. A link tap that carries a deeplink reuses only that
 * action's namespace.
 */
package life.league.home.engine.node.renderer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import life.league.genesis.core.component.commons.GenesisImagePosition
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.recipes.masonry.component.MasonryExtraSmallCard
import life.league.home.engine.node.actions.MasonryXSCardActions
import life.league.home.engine.node.properties.MasonryXSCardRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.extensions.createActionHandler
import life.league.home.extensions.invokeDeeplink
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

class MasonryXSCardRenderer : MasonryEngineRenderer {

    /**
     * The function is composable because it reads GenesisTheme. Matching is exact and
     * case-sensitive, so "disclosure" or any unknown value gives null, which means no icon.
     */
    @Composable
    private fun resolveCardClickIcon(cardClickIndicator: String): Int? {
        return when (cardClickIndicator) {
            "NEW_WINDOW_INTERNAL" -> GenesisTheme.tinyIcons.`interface`.newWindowInternal
            "EXTERNAL_LINK" -> GenesisTheme.tinyIcons.`interface`.externalLink
            "DISCLOSURE" -> GenesisTheme.tinyIcons.`interface`.disclosureIndicator
            else -> null
        }
    }

    /**
     * Only "end", "right" and "trailing" give END. Any other value, including "" or "End", falls
     * back to START.
     */
    private fun resolveImagePosition(iconAlignment: String): GenesisImagePosition {
        return when (iconAlignment) {
            "end", "right", "trailing" -> GenesisImagePosition.END
            else -> GenesisImagePosition.START
        }
    }

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        // Render only when the node carries card properties, card actions and a config key
        val nodeProperties = node.properties as? MasonryXSCardRendererProperties
        val nodeActions = node.actions as? MasonryXSCardActions
        val configKey = node.configKey
        val info = if (nodeProperties != null && nodeActions != null && configKey != null) {
            MasonryExtractInfo(nodeProperties, nodeActions, configKey)
        } else {
            null
        }
        info?.let { (properties, actions) ->
            val nodeModifier = modifier.setTestTagIdIfProvided(node.locatorId)
            MasonryExtraSmallCard(
                title = properties.data.title,
                body = properties.data.description,
                imageUrl = properties.data.imageUrl,
                imageContentDescription = properties.data.imageContentDescription,
                imagePosition = resolveImagePosition(properties.data.iconAlignment),
                modifier = nodeModifier,
                onCardClick = controller.actionController.createActionHandler(
                    action = actions.onClick,
                    node = node
                ),
                onCardClickIcon = resolveCardClickIcon(properties.data.cardClickIndicator),
                onLinkTextClick = remember(controller, actions, node) {
                    { deeplink: String? ->
                        if (deeplink != null) {
                            // With a deeplink, only the namespace of onClick is reused, and the
                            // link and the node are passed along with it.
                            controller.actionController.invokeDeeplink(
                                actions.onClick.namespace,
                                deeplink,
                                node
                            )
                        } else {
                            // With no deeplink, a link tap acts like a card tap: a handler for
                            // onClick is built on each tap and called at once, and ?. skips the
                            // call when no handler comes back.
                            controller.actionController.createActionHandler(
                                action = actions.onClick,
                                node = node
                            )?.invoke()
                        }
                    }
                }
            )
        }
    }
}
