/*
 * Draws the heading of a search empty state from a Masonry node. Render checks the node for
 * section header properties, actions and a config key, and draws nothing if any is missing.
 * Otherwise it shows an EmptyStateHeadingView with the heading text and subtitle. An optional
 * composable lambda can supply content padding for the incoming modifier, and register binds a
 * default instance, whose lambda yields null, to one namespace and type.
 */
package life.league.zendedex.carelibrary.components.emptystate.masonry2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.zendedex.carelibrary.components.emptystate.EmptyStateHeadingView
import life.league.home.engine.node.actions.MasonrySectionHeaderActions
import life.league.home.engine.node.properties.MasonrySectionHeaderRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.renderer.map.MasonryEngineRendererMap

class EmptyStateHeadingRenderer(
    private val overrideContentPadding: @Composable () -> PaddingValues? = { null },
) : MasonryEngineRenderer {

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier,
    ) {
        // Render nothing unless the node carries section header properties, actions and a config key
        val nodeProperties = node.properties as? MasonrySectionHeaderRendererProperties
        val nodeActions = node.actions as? MasonrySectionHeaderActions
        val configKey = node.configKey
        // All three values must be non-null to build the extract info, so a node with properties
        // and a config key but no actions still yields null and nothing is drawn.
        val extractInfo = if (nodeProperties != null && nodeActions != null && configKey != null) {
            MasonryExtractInfo(nodeProperties, nodeActions, configKey)
        } else {
            null
        }
        // Destructuring keeps only the first component, and the early return leaves nothing
        // composed for this node.
        val (properties) = extractInfo ?: return

        // The lambda is called during composition, so it may read composition locals. A null
        // result keeps the caller's modifier untouched; otherwise the padding is chained after the
        // caller's modifiers.
        val updatedModifier = overrideContentPadding()?.let { contentPadding ->
            modifier.padding(contentPadding)
        } ?: modifier

        EmptyStateHeadingView(
            title = properties.headingText,
            modifier = updatedModifier,
            subtitle = properties.subtitle,
        )
    }

    companion object {
        fun register(rendererMap: MasonryEngineRendererMap) {
            rendererMap.register(
                namespace = "care_library_search_empty_state",
                type = "sectionHeader",
                renderer = EmptyStateHeadingRenderer(),
            )
        }
    }
}
