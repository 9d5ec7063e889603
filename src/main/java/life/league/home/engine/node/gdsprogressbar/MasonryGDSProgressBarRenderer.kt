/*
 * Renders a progress bar node with the Genesis progress bar component. The renderer first checks
 * that the node carries progress bar properties and a config key, and returns without drawing
 * anything if either is missing. Otherwise it hands the properties, plus a modifier tagged with
 * the node's locator id, to a private composable. That composable builds label and value-indicator
 * settings shared by both variants. It then chooses the percentage or the min/max form of
 * GenesisProgressBar, mapping height, fill colour, width and stop indicator through conversion
 * extensions.
 */
package life.league.home.engine.node.gdsprogressbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.component.progressbar.GenesisProgressBar
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarFillProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarLabelProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarValueIndicatorProperties
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

class MasonryGDSProgressBarRenderer : MasonryEngineRenderer {
    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        // Render only when the node has progress bar properties and a config key
        val properties = node.properties as? MasonryGDSProgressBarRendererProperties
        val configKey = node.configKey
        // The MasonryUnwrapInfo only gates rendering; afterwards just its properties are used, and
        // the config key is not passed on.
        val unwrappedMasonryEngineNode = if (properties != null && configKey != null) {
            MasonryUnwrapInfo(properties, configKey)
        } else {
            null
        } ?: return
        GDSProgressBar(
            properties = unwrappedMasonryEngineNode.properties,
            modifier = modifier.setTestTagIdIfProvided(tag = node.locatorId),
        )
    }
}

/**
 * Draws one progress bar, either from a percentage or from a min/max range.
 */
@Composable
private fun GDSProgressBar(
    properties: MasonryGDSProgressBarRendererProperties,
    modifier: Modifier = Modifier,
) {
    // Built once and shared by both branches below, so a change here affects both variants.
    val labelProperties = GenesisProgressBarLabelProperties(
        label = properties.primaryLabel,
        a11yLabel = properties.a11yLabel,
        labelPosition = properties.primaryLabelPosition.toGenesisLabelPosition(),
    )
    val valueIndicatorProperties = GenesisProgressBarValueIndicatorProperties(
        leadingValue = properties.leadingLabel,
        trailingValue = properties.trailingLabel,
        valueIndicatorPosition = properties.valueIndicatorPosition.toGenesisProgressBarValueIndicatorPosition(),
    )
    // Only the range variant reads min and max and truncates the fill value to Int; the percentage
    // variant passes fillProgressValue unchanged as number.
    if (properties.isProgressBarWithPercentage()) {
        // Progress bar showing a percentage
        GenesisProgressBar(
            modifier = modifier,
            labelProperties = labelProperties,
            valueIndicatorProperties = valueIndicatorProperties,
            number = properties.fillProgressValue,
            size = properties.height.toGenesisProgressBarSize(),
            fill = properties.fillColor.toGenesisProgressBarFillColor(),
            showEndedIndicator = properties.stopIndicator,
            properties = properties.widthProperties.toGenesisProgressBarWidthProperties(),
        )
    } else {
        // Progress bar filled within a min/max value range. The fraction is dropped, so 42.9 fills
        // as 42; a null min or max is passed as 0.
        GenesisProgressBar(
            fillProgressValue = GenesisProgressBarFillProperties(
                properties.fillProgressValue.toInt(),
                properties.minProgressValue ?: 0,
                properties.maxProgressValue ?: 0,
            ),
            modifier = modifier,
            labelProperties = labelProperties,
            valueIndicatorProperties = valueIndicatorProperties,
            size = properties.height.toGenesisProgressBarSize(),
            fill = properties.fillColor.toGenesisProgressBarFillColor(),
            showEndedIndicator = properties.stopIndicator,
            properties = properties.widthProperties.toGenesisProgressBarWidthProperties(),
        )
    }
}
