/*
 * Draws a masonry micro card for an engine node whose properties and actions have the micro-card
 * types and which has a config key; any other node renders nothing. Render pulls out those pieces
 * and maps the trailing-indicator key to a tiny icon. It then hands the text, the image and two
 * click handlers to MasonryMicroCard. Both the card click and the link-text click go through the
 * controller's action controller and use the node's onClick action.
 */
package life.league.home.engine.node.renderer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.recipes.masonry.component.MasonryMicroCard
import life.league.home.engine.node.actions.MasonryMicroCardActions
import life.league.home.engine.node.properties.MasonryMicroCardRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.extensions.createActionHandler
import life.league.home.extensions.invokeDeeplink
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

internal class MasonryMicroCardRenderer : MasonryEngineRenderer {

    /**
     * Maps a trailing-indicator key to a theme icon resource. Matching is exact and
     * case-sensitive, so "disclosure" or an unknown key gives null and the card gets no trailing
     * icon.
     */
    @Composable
    private fun resolveCardClickIcon(key: String): Int? = when (key) {
        "NEW_WINDOW_INTERNAL"    -> GenesisTheme.tinyIcons.`interface`.newWindowInternal
        "EXTERNAL_LINK"          -> GenesisTheme.tinyIcons.`interface`.externalLink
        "DISCLOSURE"             -> GenesisTheme.tinyIcons.`interface`.disclosureIndicator
        else                     -> null
    }

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        // Only render when the node carries the expected properties, actions and a config key
        val properties = node.properties as? MasonryMicroCardRendererProperties
        val actions = node.actions as? MasonryMicroCardActions
        val configKey = node.configKey
        // All three values must be present. The config key is only checked here and not used
        // again, since only the first two components are destructured below.
        val extractInfo = if (properties != null && actions != null && configKey != null) {
            MasonryExtractInfo(properties, actions, configKey)
        } else null

        extractInfo?.let { (nodeProperties, nodeActions) ->
            val nodeModifier = modifier.setTestTagIdIfProvided(node.locatorId)
            val trailingIndicatorIcon = resolveCardClickIcon(nodeProperties.trailingIndicator)

            MasonryMicroCard(
                title = nodeProperties.title,
                imageUrl = nodeProperties.imageUrl,
                modifier = nodeModifier,
                body = nodeProperties.description,
                imageContentDescription = nodeProperties.imageContentDescription,
                onClick = controller.actionController.createActionHandler(
                    nodeActions.onClick,
                    node
                ),
                trailingIcon = trailingIndicatorIcon,
                onLinkTextClick = { urlString ->
                    when {
                        // A link that carries a URL opens it as a deeplink under the onClick
                        // action's namespace, without using the onClick action's own type or
                        // payload.
                        urlString != null -> {
                            controller.actionController.invokeDeeplink(
                                nodeActions.onClick.namespace,
                                urlString,
                                node
                            )
                        }
                        else -> {
                            // Without a URL, the link click acts like a card click. If
                            // createActionHandler returns null, the safe call skips the invoke and
                            // nothing happens.
                            controller.actionController.createActionHandler(
                                nodeActions.onClick,
                                node
                            )?.invoke()
                        }
                    }
                },
            )
        }
    }
}
