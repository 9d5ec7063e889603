/*
 * Draws a masonry node as a MetricCard, but only when the node has metric-card properties,
 * metric-card actions and a config key; if any of these is missing, nothing is drawn. Render
 * unpacks them, then turns the contract data (risk label, thermobar, indicator, measurements) into
 * card component types through private extension converters. Style strings go through
 * getGenesisStatus to choose a status. A tap runs the node's click action and then its analytics
 * through the controller's action controller.
 */
package life.league.home.engine.node.renderer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.commons.compose.component.card.MetricCard
import life.league.genesis.commons.compose.component.card.MetricUnit
import life.league.genesis.commons.compose.component.card.RiskLabel
import life.league.genesis.commons.compose.component.card.Thermobar
import life.league.genesis.commons.compose.component.graph.thermobar.Indicator
import life.league.genesis.commons.compose.component.graph.thermobar.Tickmark
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.component.status.params.getIconTint
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.home.contract.data.IndicatorData
import life.league.home.contract.data.RiskLabelData
import life.league.home.contract.data.ThermobarData
import life.league.home.engine.node.actions.MasonryMetricCardActions
import life.league.home.engine.node.properties.MasonryMetricCardRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

class MasonryMetricCardRenderer : MasonryEngineRenderer {
    /**
     * Matching ignores case, so "Success" and "SUCCESS" both give Success; any other string,
     * including an empty one, falls back to Neutral.
     */
    private fun String.getGenesisStatus(): GenesisStatus = when (this.lowercase()) {
        "success" -> GenesisStatus.Success
        "error" -> GenesisStatus.Error
        "warning" -> GenesisStatus.Warning
        else -> GenesisStatus.Neutral
    }

    /**
     * A null style is treated as Neutral, and that status's icon tint colors the indicator.
     */
    @Composable
    private fun IndicatorData.toIndicator(): Indicator = Indicator(
        this.value,
        (style?.getGenesisStatus() ?: GenesisStatus.Neutral).getIconTint()
    )

    private fun RiskLabelData.toRiskLabel(): RiskLabel {
        // Unlike in the indicator converter, no null fallback is applied to style here before it
        // is mapped.
        return RiskLabel(label, style.getGenesisStatus())
    }

    @Composable
    private fun ThermobarData.toThermobar(): Thermobar {
        // Each tickmark keeps its value and label, in the same order as the data list.
        val tickmarks = tickmarks.map { data -> Tickmark(value = data.value, label = data.label) }
        return Thermobar(
            tickmarks = tickmarks,
            indicator = indicator.toIndicator(),
            accessibilityLabel = accessibilityLabel
        )
    }

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        val nodeProperties = node.properties as? MasonryMetricCardRendererProperties
        val nodeActions = node.actions as? MasonryMetricCardActions
        val configKey = node.configKey
        // All three values must be non-null to build the extract info; otherwise the elvis returns
        // early and Render draws nothing.
        val (properties, actions) = (if (nodeProperties != null && nodeActions != null && configKey != null) {
            MasonryExtractInfo(
                properties = nodeProperties,
                actions = nodeActions,
                configKey = configKey
            )
        } else {
            null
        }) ?: return

        // Runs the click action, then reports its analytics
        val onClick = {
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

        // Null measurements, risk label or thermobar are passed on as null rather than replaced
        // with empty values.
        MetricCard(
            title = properties.data.heading,
            imageUrl = properties.data.imageUrl,
            imageAltText = properties.data.imageContentDescription,
            timestamp = properties.data.timestamp,
            body = properties.data.body,
            unitsList = properties.data.measurements?.map { data ->
                MetricUnit(
                    unit = data.unit,
                    value = data.value
                )
            },
            modifier = modifier.setTestTagIdIfProvided(node.locatorId),
            riskLabel = properties.data.riskLabel?.toRiskLabel(),
            thermobar = properties.data.thermobar?.toThermobar(),
            onMetricCardClicked = {
                onClick()
            }
        )
    }
}
