package life.league.home.engine.node.composablecard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import life.league.genesis.core.component.card.GenesisComposableCard
import life.league.genesis.core.component.card.params.GenesisCardDismissConfig
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.home.R
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.extensions.createActionHandler
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

class MasonryComposableCardRenderer : MasonryEngineRenderer {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        // as? yields null for nodes of another type rather than throwing a ClassCastException.
        val nodeProperties = node.properties as? MasonryComposableCardRendererProperties
        val nodeActions = node.actions as? MasonryComposableCardActions
        val nodeConfigKey = node.configKey
        // Nothing is rendered unless the node carries card properties, card actions and a config key
        val info =
            if (nodeProperties != null && nodeActions != null && nodeConfigKey != null) {
                MasonryExtractInfo(nodeProperties, nodeActions, nodeConfigKey)
            } else {
                null
            }
        // A missing part makes the composable return here, so no card is emitted.
        val (properties, actions) = info ?: return

        // Dismissing dispatches onDismiss with this node as trigger. The label becomes the dismiss
        // button's content description.
        val config =
            GenesisCardDismissConfig(
                onClick = controller.actionController.createActionHandler(
                    namespacedAction = actions.onDismiss,
                    triggerNode = node
                ),
                clickLabel = properties.dismissButtonLabel
            )

        val onCardClickAction =
            controller.actionController.createActionHandler(
                namespacedAction = actions.onCardClick,
                triggerNode = node
            )
        // Remembered per controller and actions, so recompositions reuse one lambda. Deeplinks
        // reuse the card-click action's namespace and fall back to "default" when it is empty.
        val onDeeplinkClickAction: (GenesisHtmlLink) -> Unit =
            remember(controller, actions) {
                { link: GenesisHtmlLink ->
                    controller.actionController.invoke(
                        actions.onCardClick.namespace.ifEmpty { "default" },
                        "DEEPLINK",
                        MasonryDeeplinkAction.Payload(link.url)
                    )
                }
            }

        // painterResource is a composable call, so the drawable must be resolved here in Render
        // rather than inside the mapper's plain code.
        GenesisComposableCard(
            modifier = modifier.setTestTagIdIfProvided(node.locatorId),
            color = properties.backgroundColor.toGenesisCardBackgroundColor(),
            media =
            properties.media.toGenesisCardMedia(
                painterResource(R.drawable.ic_genesis_asset_error_1)
            ),
            body =
            properties.toGenesisCardBody(
                config = properties,
                controller = controller,
                actions = actions,
                node = node
            ),
            dismissConfig = config,
            onClick = onCardClickAction,
            onHtmlLinkClick = onDeeplinkClickAction
        )
    }
}
