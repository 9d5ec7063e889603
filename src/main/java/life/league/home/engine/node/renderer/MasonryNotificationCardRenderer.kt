/*
 * Draws a masonry notification card for nodes whose properties and actions have the
 * notification-card types and which have a config key; other nodes render nothing. Render reads
 * the heading, subheading, info and highlighted text from the node data and maps them to title,
 * body, supplementary text and eyebrow. The card becomes clickable only when onCardClick returns a
 * handler. HTML link clicks are sent as DEEPLINK actions.
 */
package life.league.home.engine.node.renderer

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.recipes.masonry.component.MasonryNotificationCard
import life.league.home.engine.node.actions.MasonryNotificationCardActions
import life.league.home.engine.node.properties.MasonryNotificationCardRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

internal class MasonryNotificationCardRenderer : MasonryEngineRenderer {

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        // Only render when the node carries the expected properties, actions and a config key
        val properties = node.properties as? MasonryNotificationCardRendererProperties
        val actions = node.actions as? MasonryNotificationCardActions
        val configKey = node.configKey
        val extractInfo = if (properties != null && actions != null && configKey != null) {
            MasonryExtractInfo(properties, actions, configKey)
        } else null

        extractInfo?.let { (nodeProperties, nodeActions) ->
            val nodeModifier =
                modifier.setTestTagIdIfProvided(node.locatorId)

            val heading = nodeProperties.data.heading
            val subheading = nodeProperties.data.subheading
            val info = nodeProperties.data.info
            val highlightedText = nodeProperties.data.highlightedText
            // Null when the node's onClick action is empty, in which case no clickable modifier is
            // added below.
            val onClick: (() -> Unit)? = onCardClick(controller, nodeActions)
            // Ignores a null link or URL. Otherwise the URL goes out as a DEEPLINK payload in the
            // onClick namespace, or in "default" when that namespace is an empty string.
            val onLinkClick: (GenesisHtmlLink?) -> Unit = { linkParam ->
                linkParam?.url?.let { linkUrl ->
                    controller.actionController.invoke(
                        namespace = nodeActions.onClick.namespace.ifEmpty { "default" },
                        type = "DEEPLINK",
                        payload = MasonryDeeplinkAction.Payload(linkUrl)
                    )
                }
            }

            // Clickability is applied through the modifier, after the test tag, instead of being
            // passed as a parameter to MasonryNotificationCard.
            MasonryNotificationCard(
                title = heading,
                body = subheading,
                modifier = onClick?.let { nodeModifier.clickable(onClick = it) } ?: nodeModifier,
                eyebrow = highlightedText,
                supplementaryText = info,
                onHtmlLinkClick = onLinkClick
            )
        }
    }
}
