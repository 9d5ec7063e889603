/*
 * Renders a call-to-action card node by casting its properties and actions to CTA card types and
 * passing the card data to MasonryCTACard. The primary button and the dismiss control each run an
 * action handler built from the node's configured actions. Links clicked inside the card text open
 * deeplinks through the action controller.
 */
package life.league.home.engine.node.renderer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.recipes.masonry.component.MasonryCTACard
import life.league.home.data.mappers.singularwidgets.toGenesisButtonIndicator
import life.league.home.engine.node.actions.MasonryCTACardActions
import life.league.home.engine.node.properties.MasonryCTACardRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.extensions.createActionHandler
import life.league.home.extensions.invokeDeeplink
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

class MasonryCTACardRenderer : MasonryEngineRenderer {

    @Composable
    override fun Render(node: MasonryEngineNode, controller: MasonryEngineController, modifier: Modifier) {
        // Nothing is rendered unless the node carries CTA card properties, CTA card actions and a config key
        val nodeProperties = node.properties as? MasonryCTACardRendererProperties
        val nodeActions = node.actions as? MasonryCTACardActions
        val configKey = node.configKey
        val extractInfo = if (nodeProperties != null && nodeActions != null && configKey != null) {
            MasonryExtractInfo(nodeProperties, nodeActions, configKey)
        } else {
            null
        }
        // Returning here ends the composable without emitting any UI.
        val (properties, actions) = extractInfo ?: return

        val nodeModifier = modifier.setTestTagIdIfProvided(node.locatorId)

        // Only the title is trimmed; the other text is passed as given. The primary click calls
        // the handler through ?.invoke, so a null handler makes the click do nothing. onDismiss
        // receives the nullable handler directly, so the card gets null when no handler is built.
        // Link clicks reuse the namespace of the onButtonClick action.
        MasonryCTACard(
            title = properties.data.title.trim(),
            body = properties.data.description,
            primaryButtonText = properties.data.buttonText,
            onPrimaryButtonClick = { controller.actionController.createActionHandler(action = actions.onButtonClick, node = node)?.invoke() },
            modifier = nodeModifier,
            primaryButtonIndicator = properties.data.buttonIndicator.toGenesisButtonIndicator(),
            eyebrow = properties.data.eyebrow,
            imageUrl = properties.data.iconUrl,
            onDismiss = controller.actionController.createActionHandler(action = actions.onDismiss, node = node),
            onLinkTextClick = { deeplink ->
                controller.actionController.invokeDeeplink(namespace = actions.onButtonClick.namespace, deeplink = deeplink, node = node)
            }
        )
    }
}
