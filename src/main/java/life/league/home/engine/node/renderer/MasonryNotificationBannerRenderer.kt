/*
 * Draws a masonry notification banner for nodes whose properties and actions have the banner types
 * and which have a config key; other nodes render nothing. Render first asks the action controller
 * whether the onClick action's namespace and type are registered, and supplies a click handler
 * only in that case. An unregistered action therefore leaves onClick null. A click fires the
 * node's onClick action and then a default ANALYTICS action. Dismissal goes through
 * createActionHandler, and HTML links are sent as DEEPLINK actions.
 */
package life.league.home.engine.node.renderer

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.recipes.masonry.component.MasonryNotificationBanner
import life.league.home.engine.node.actions.MasonryNotificationBannerActions
import life.league.home.engine.node.properties.MasonryNotificationBannerRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.engine.ui.modifier.fillMasonryContainer
import life.league.home.extensions.createActionHandler
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

internal class MasonryNotificationBannerRenderer() : MasonryEngineRenderer {

    // The padding argument is accepted for compatibility only and is ignored.
    @Deprecated("Overriding the contentPadding is now unsupported.")
    constructor(
        overrideContentPadding: @Composable () -> PaddingValues = { PaddingValues() }
    ) : this()

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        // Only render when the node carries the expected properties, actions and a config key
        val properties = node.properties as? MasonryNotificationBannerRendererProperties
        val actions = node.actions as? MasonryNotificationBannerActions
        val configKey = node.configKey
        val extractInfo = if (properties != null && actions != null && configKey != null) {
            MasonryExtractInfo(properties, actions, configKey)
        } else null

        // Registration is checked on every recomposition. It uses the onClick action's namespace
        // and type exactly as given, with no fallback for an empty namespace.
        extractInfo?.let { (nodeProperties, nodeActions) ->
            val isActionRegistered =
                controller.actionController.isActionRegistered(
                    namespace = nodeActions.onClick.namespace,
                    type = nodeActions.onClick.type
                )

            // The node's own action runs first. Then an ANALYTICS action in the "default"
            // namespace runs, carrying the onClick action's analytics data as its payload.
            val onClick: () -> Unit = {
                controller.actionController.invoke(
                    namespace = nodeActions.onClick.namespace,
                    type = nodeActions.onClick.type,
                    payload = nodeActions.onClick.payload
                )

                controller.actionController.invoke(
                    namespace = "default",
                    type = "ANALYTICS",
                    payload = nodeActions.onClick.analytics
                )
            }

            // Adds the locator test tag when one is provided, then applies fillMasonryContainer.
            // The caller's modifier stays first in the chain.
            val nodeModifier = modifier
                .setTestTagIdIfProvided(node.locatorId)
                .fillMasonryContainer()

            // A transparent ColorPainter is passed as the image placeholder. HTML link clicks do
            // nothing for a null link or URL. Otherwise they invoke DEEPLINK with the link URL,
            // using the onClick namespace, or "default" when that namespace is empty. For example,
            // an empty namespace with an https link goes to namespace "default".
            MasonryNotificationBanner(
                title = nodeProperties.data.title,
                body = nodeProperties.data.description,
                onDismiss = controller.actionController.createActionHandler(nodeActions.onDismiss, node),
                modifier = nodeModifier,
                imageUrl = nodeProperties.data.imageUrl,
                dismissText = nodeProperties.data.dismissIconDescription,
                imagePlaceHolder = ColorPainter(Color.Transparent),
                onClick = if (isActionRegistered) onClick else null,
                onHtmlLinkClick = { linkParam ->
                    linkParam?.url?.let { linkUrl ->
                        controller.actionController.invoke(
                            namespace = nodeActions.onClick.namespace.ifEmpty { "default" },
                            type = "DEEPLINK",
                            payload = MasonryDeeplinkAction.Payload(linkUrl)
                        )
                    }
                }
            )
        }
    }
}
