/*
 * Renders a masonry node as an image progress card and routes its taps to the engine's action
 * controller. Render narrows the node's properties and actions to the progress bar types and
 * returns early when anything is missing. It then fills the card from properties.data. A card
 * click runs the node's registered action and then an analytics event, while a tooltip click only
 * sends analytics.
 */
package life.league.home.engine.node.renderer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import theme.paddingOneAndHalf

import life.league.genesis.commons.compose.component.card.ImageProgressCard
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.extension.toGenesisIcon
import life.league.home.engine.node.actions.MasonryProgressBarActions
import life.league.home.engine.node.properties.MasonryProgressBarRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

/**
 * A stateless renderer: everything it shows comes from the node passed to Render.
 */
class MasonryProgressBarRenderer : MasonryEngineRenderer {
    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier,
    ) {
        // Nothing is rendered unless the node carries progress bar properties, actions and a config key
        val nodeProperties = node.properties as? MasonryProgressBarRendererProperties
        val nodeActions = node.actions as? MasonryProgressBarActions
        val configKey = node.configKey
        // Bundling the three checked values lets the single elvis-return below cover every null
        // case; configKey is only checked and is not read afterwards.
        val info = if (nodeProperties != null && nodeActions != null && configKey != null) {
            MasonryExtractInfo(nodeProperties, nodeActions, configKey)
        } else {
            null
        }
        val (properties, actions) = info ?: return

        // This is checked once per composition. When the click action's namespace and type are not
        // registered, onClick below is null, so the card gets no click handler.
        val shouldClick = controller.actionController.isActionRegistered(
            actions.onClick.namespace,
            actions.onClick.type
        )

        // Invokes the node's payload action first, then reports the click's analytics under the
        // fixed default namespace and ANALYTICS type.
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
            // Padding is built on a fresh Modifier rather than the caller's modifier, which only
            // receives the test tag. The tooltip handler is passed whatever shouldClick is.
            ImageProgressCard(
                modifier.setTestTagIdIfProvided(tag = node.locatorId),
                paddingOneAndHalf(GenesisTheme, Modifier),
                eyebrowText = eyebrow,
                headerText = heading,
                currentValueText = currentLabel,
                emphasizeCurrentValue = emphasizeCurrentValue,
                suffixText = suffixLabel,
                progress = progress,
                footerText = footerText,
                imageUrl = imageUrl,
                imageContentDescription = imageContentDescription,
                emphasizeFooterValue = emphasizeFooterText,
                tooltipLabel = tooltipLabel,
                tooltipIcon = tooltipIcon.toGenesisIcon(),
                tooltipContent = tooltipContent,
                onTooltipClick = {
                    controller.actionController.invoke(
                        "default",
                        "ANALYTICS",
                        actions.onTooltipClick.analytics
                    )
                },
                onClick = if (shouldClick) onCardClick else null,
            )
        }
    }
}
