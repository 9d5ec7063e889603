/*
 * Renders a grid-layout node as a column with an optional section header above a grid whose cells
 * are child nodes. Each child is drawn by the engine's own node composable. Spacing between cells
 * comes from the node's spacing property. The constructor lambdas give the theme values that
 * toGenesisSpacing receives for each axis. A tap on the header button goes through the
 * controller's action controller. A node that lacks grid properties, grid actions or a config key
 * renders nothing.
 */
package life.league.home.engine.node.renderer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import life.league.carecollections.presentation.landingpage.component.ThemeSpacingArrangement
import life.league.genesis.core.alpha.component.grid.GenesisGrid
import life.league.genesis.core.alpha.component.sectionheader.GenesisSectionHeader
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.engine.node.actions.MasonryGridLayoutActions
import life.league.home.engine.node.properties.MasonryGridLayoutRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.extensions.createActionHandler
import life.league.home.extensions.toGenesisSpacing
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

/**
 * Both spacings are composable lambdas rather than Dp values, so they can read GenesisTheme and
 * are only evaluated during composition, inside Render.
 */
internal class MasonryGridLayoutRenderer(
    private val columnSpacing: @Composable () -> Dp = { GenesisTheme.spacing.one },
    private val rowSpacing: @Composable () -> Dp = { GenesisTheme.spacing.one }
) : MasonryEngineRenderer {

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        val nodeProperties = node.properties as? MasonryGridLayoutRendererProperties
        val nodeActions = node.actions as? MasonryGridLayoutActions
        val configKey = node.configKey
        val info = if (nodeProperties != null && nodeActions != null && configKey != null) {
            MasonryExtractInfo(nodeProperties, nodeActions, configKey)
        } else {
            null
        }
        // This early return comes before the Column is emitted, so an incomplete node leaves no
        // empty container or test tag behind.
        if (info == null) return
        val (properties, actions) = info

        Column(
            modifier = modifier.setTestTagIdIfProvided(node.locatorId),
            verticalArrangement = ThemeSpacingArrangement.spacedByThemeOne(GenesisTheme, Arrangement),
            horizontalAlignment = Alignment.Start
        ) {
            // The header appears when either the heading or the body has text. A header button
            // label on its own does not make it appear.
            if (properties.heading.isNotEmpty() || properties.body.isNotEmpty()) {
                // The click handler is created on each tap. If createActionHandler returns null,
                // the ?. operator skips invoke and the tap does nothing.
                GenesisSectionHeader(
                    title = properties.heading,
                    textActionTitle = properties.headerButtonLabel,
                    onTextActionClick = {
                        controller.actionController.createActionHandler(actions.onHeaderButtonClick, node)?.invoke()
                    },
                    subtitle = properties.body
                )
            }
            // The same spacing property is converted for both axes, so the two directions differ
            // only in the value passed in from columnSpacing() or rowSpacing().
            GenesisGrid(
                items = properties.items,
                columns = properties.columns,
                horizontalSpacing = properties.spacing.toGenesisSpacing(columnSpacing()),
                verticalSpacing = properties.spacing.toGenesisSpacing(rowSpacing()),
                semantics = properties.isSemanticList,
            ) { item ->
                life.league.masonry.ux.engine.node.ui.MasonryEngineNode(node = item)
            }
        }
    }
}
