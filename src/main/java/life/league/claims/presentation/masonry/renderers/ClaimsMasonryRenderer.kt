/*
 * Renders the recent claims list for a masonry node that is a MasonryWebSocketNode with a config
 * key; any other node renders nothing. The list container gets a deeplink handler that turns each
 * deeplink into a DEEPLINK action on the controller, with the node's config key as the namespace
 * argument.
 */
package life.league.claims.presentation.masonry.renderers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.claims.presentation.widgets.claimslist.ClaimsSummaryListContainer
import life.league.home.engine.node.MasonryWebSocketNode
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

class ClaimsMasonryRenderer : MasonryEngineRenderer {
    companion object {
        const val TYPE_RECENT_CLAIMS = "recent_claims_cards"
    }

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier,
    ) {
        val webSocketNode = node as? MasonryWebSocketNode ?: return
        val configKey = webSocketNode.configKey ?: return
        // Only the deeplink handler is passed, so the container gets no data from the node itself.
        ClaimsSummaryListContainer(
            deeplinkHandler = { deeplink ->
                controller.actionController.invoke(
                    configKey,
                    "DEEPLINK",
                    MasonryDeeplinkAction.Payload(deeplink),
                )
            },
        )
    }
}
