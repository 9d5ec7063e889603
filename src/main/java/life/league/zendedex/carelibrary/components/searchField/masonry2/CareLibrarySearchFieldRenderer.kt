/*
 * Draws a search field inside a Masonry layout and sends each submitted query back through the
 * engine's action controller. The companion registers a renderer under the care_library_search
 * namespace and the careLibrarySearchField type. Render checks the node's shape, parses the widget
 * attributes into CareLibrarySearchFieldProperties, and passes the text and placeholder to
 * CareLibrarySearchField. On each search it invokes the care_library_search SEARCH action with a
 * SearchPayload, then records an analytics event with the same query.
 */
package life.league.zendedex.carelibrary.components.searchField.masonry2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import life.league.core.analytics.AnalyticsTracker
import life.league.zendedex.carelibrary.analytics.trackCareLibrarySearchClicked
import life.league.zendedex.carelibrary.components.searchField.CareLibrarySearchField
import life.league.home.engine.node.actions.MasonryCustomActions
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.utils.MasonryCustomWidgetDataParser
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.renderer.map.MasonryEngineRendererMap

class CareLibrarySearchFieldRenderer(
    val analyticsTracker: AnalyticsTracker
) : MasonryEngineRenderer {

    companion object {
        /**
         * The one instance built here serves every node that the map resolves to this namespace
         * and type, so it must hold no per-node state.
         */
        fun register(rendererMap: MasonryEngineRendererMap, analyticsTracker: AnalyticsTracker) {
            rendererMap.register(
                namespace = "care_library_search",
                type = "careLibrarySearchField",
                renderer = CareLibrarySearchFieldRenderer(analyticsTracker)
            )
        }
    }

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        // The as? casts give null for any other property or action type, which leads to the early
        // return below instead of a cast exception.
        val nodeProperties = node.properties as? MasonryCustomRendererProperties
        val nodeActions = node.actions as? MasonryCustomActions
        val configKey = node.configKey
        // Only render when the node carries custom properties, custom actions and a config key
        val extractInfo = if (nodeProperties != null && nodeActions != null && configKey != null) {
            MasonryExtractInfo(nodeProperties, nodeActions, configKey)
        } else {
            null
        } ?: return
        // A parse that fails or gives null still renders the field, with empty text and
        // placeholder, instead of returning early.
        val widgetData = extractInfo.properties.widgetData
        val parser = MasonryCustomWidgetDataParser<CareLibrarySearchFieldProperties>()
        // Catching Exception keeps a malformed attribute map from failing the whole composition.
        val searchFieldProperties: CareLibrarySearchFieldProperties? = try {
          parser.parse(
            CareLibrarySearchFieldProperties::class.java,
            widgetData.attributes
          )
        } catch (e: Exception) {
          null
        }

        val text = searchFieldProperties?.text ?: ""
        val placeholder = searchFieldProperties?.placeholder ?: ""

        // initialSearchParam seeds the field with the parsed text. onSearch dispatches the action
        // before tracking, so if invoke throws, no analytics event is recorded.
        CareLibrarySearchField(
          modifier = modifier,
          initialSearchParam = text,
          placeholder = placeholder,
          onSearch = { query ->
              controller.actionController.invoke(
                  "care_library_search", "SEARCH", SearchPayload(query)
              )
              analyticsTracker.trackCareLibrarySearchClicked(query)
          }
        )

    }
}
