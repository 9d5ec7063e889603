/*
 * Renders a masonry node as a progress ring card whose click is forwarded to the engine's action
 * controller. Render narrows the node's properties and actions to the progress ring types and
 * returns early if either one, or the config key, is missing. It then maps properties.data onto
 * the card. A card click invokes the node's registered action and then an analytics event.
 */
package life.league.home.engine.node.renderer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.home.engine.node.actions.MasonryProgressRingActions
import life.league.home.engine.node.properties.MasonryProgressRingRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.main.usecases.widgets.getFloatPercentage
import life.league.home.widgetui.ProgressRingCard
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

class MasonryProgressRingRenderer : MasonryEngineRenderer {
    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier,
    ) {
        // Nothing is rendered unless the node carries progress ring properties, actions and a config key
        val nodeProperties = node.properties as? MasonryProgressRingRendererProperties
        val nodeActions = node.actions as? MasonryProgressRingActions
        val configKey = node.configKey
        // Packing the checked values lets one elvis-return cover every null case; the config key
        // itself is not used afterwards.
        val info = if (nodeProperties != null && nodeActions != null && configKey != null) {
            MasonryExtractInfo(nodeProperties, nodeActions, configKey)
        } else {
            null
        }
        val (properties, actions) = info ?: return

        // Without a registered handler for the click's namespace and type, the card receives a
        // null onClick.
        val shouldClick = controller.actionController.isActionRegistered(
            actions.onClick.namespace,
            actions.onClick.type
        )

        // Runs the payload action first, then sends the click analytics under the default
        // namespace and ANALYTICS type.
        val onCardClick: () -> Unit = {
            controller.actionController.invoke(
                actions.onClick.namespace,
                actions.onClick.type,
                actions.onClick.payload
            )
            controller.actionController.invoke(
                "default",
                "ANALYTICS",
                actions.onClick.analytics
            )
        }

        with(properties.data) {
            // Unlike the progress bar renderer, progress is converted with getFloatPercentage
            // before it reaches the card, and no tooltip or image is passed.
            ProgressRingCard(
                modifier = modifier.setTestTagIdIfProvided(tag = node.locatorId),
                eyebrowText = eyebrow,
                headingText = heading,
                currentValueText = currentLabel,
                emphasizeCurrentValue = emphasizeCurrentValue,
                suffixText = suffixLabel,
                footerText = footerText,
                progress = progress.getFloatPercentage(),
                onClick = if (shouldClick) onCardClick else null,
            )
        }
    }
}
