/*
 * Renders a basic table node once its properties, actions and config key are all present. It
 * passes the table's name, headers, rows, border flag and header color to the shared table
 * component. If any of the three is missing, the composable returns early and draws nothing.
 */
package life.league.home.engine.node.basictable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.recipes.masonry.component.MasonryBasicTable
import life.league.genesis.recipes.masonry.component.MasonryTableHeaders
import life.league.genesis.recipes.masonry.component.MasonryTableRows
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

/**
 * Basic Table used for display of text table content.
 */
class MasonryBasicTableRenderer : MasonryEngineRenderer {

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier,
    ) {
        // Safe casts give null instead of throwing when the node holds another renderer's
        // properties or actions.
        val nodeProperties = node.properties as? MasonryBasicTableRendererProperties
        val nodeActions = node.actions as? MasonryBasicTableActions
        val configKey = node.configKey
        // Nothing is rendered unless the node carries table properties, table actions and a config key.
        val info = if (nodeProperties != null && nodeActions != null && configKey != null) {
            MasonryExtractInfo(nodeProperties, nodeActions, configKey)
        } else {
            null
        }
        // Destructuring keeps only the properties, and the elvis return leaves Render when info is
        // null.
        val (properties) = info ?: return

        // The table name is also the content description that accessibility services read.
        MasonryBasicTable(
            contentDescription = properties.tableName,
            headers = MasonryTableHeaders(properties.headers),
            rows = MasonryTableRows(properties.rows),
            modifier = modifier.setTestTagIdIfProvided(node.locatorId),
            hasBorder = properties.hasBorder,
            headerBackground = properties.headerBackgroundColor,
        )
    }
}
