/*
 * Draws a divider for a layout-engine node, taking its orientation and thickness from the node's
 * divider properties. Render first checks that the node carries divider properties, divider
 * actions and a config key. If any one of these is missing, it draws nothing.
 */
package life.league.home.engine.node.renderer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.component.commons.GenesisOrientation
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.engine.node.actions.MasonryDividerActions
import life.league.home.engine.node.properties.MasonryDividerRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.extensions.toGenesisBorderWidth
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import pillbutton.BorderColorResolver

/**
 * Only the exact lowercase strings are matched, so null, an unknown value or "Vertical" all give a
 * horizontal divider.
 */
private fun mapToOrientation(s: String?) = when(s) {
    "horizontal" -> GenesisOrientation.HORIZONTAL
    "vertical" -> GenesisOrientation.VERTICAL
    else -> GenesisOrientation.HORIZONTAL
}

internal class MasonryDividerRenderer: MasonryEngineRenderer {

    @Composable
    override fun Render(node: MasonryEngineNode, controller: MasonryEngineController, modifier: Modifier) {
        val nodeProperties = node.properties as? MasonryDividerRendererProperties
        val nodeActions = node.actions as? MasonryDividerActions
        val configKey = node.configKey
        // All three values must be present, so a node with valid properties but no config key is
        // skipped.
        val info = if (nodeProperties != null && nodeActions != null && configKey != null) {
            MasonryExtractInfo(nodeProperties, nodeActions, configKey)
        } else {
            null
        }
        if (info == null) return
        // Only the first component, the properties, is taken, because this renderer has no actions
        // to wire.
        val (properties) = info

        val orientation = mapToOrientation(properties.orientation)
        val thickness = properties.thickness

        // Falls back to the theme's border width when no thickness is set
        val borderWidth = thickness?.let {
            // The same resolved theme value is the argument passed to toGenesisBorderWidth and is
            // also the fallback used when thickness is null.
            it.toGenesisBorderWidth(BorderColorResolver.resolve(GenesisTheme))
        } ?: BorderColorResolver.resolve(GenesisTheme)

        GenesisDivider(orientation = orientation, thickness = borderWidth)
    }
}
