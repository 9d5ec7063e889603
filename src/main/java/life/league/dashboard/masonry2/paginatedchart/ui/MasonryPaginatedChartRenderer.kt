/*
 * Renders a paginated chart node for the Masonry engine. It parses the node's widget data into a
 * chart response, mirrors that response into per-node state held by the engine's extension
 * controller, and draws the chart with previous and next buttons. A click first writes a copy of
 * the parsed response with one loading flag set, then asks the engine to reload only this node,
 * passing the matching page cursor as the "from" query parameter. When the node's refresh state
 * reports shouldRefresh as false, both loading flags are written back as false. The companion
 * registers a renderer under the "default" namespace and the "paginatedChart" type.
 */
package life.league.dashboard.masonry2.paginatedchart.ui

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.util.TimeZone
import life.league.core.util.Log
import life.league.dashboard.masonry2.ChartDateFormatter
import life.league.dashboard.masonry2.ChartDateParser
import life.league.dashboard.masonry2.DefaultChartDateFormatter
import life.league.dashboard.masonry2.DefaultChartDateParser
import life.league.dashboard.masonry2.DefaultStringProvider
import life.league.dashboard.masonry2.StringProvider
import life.league.dashboard.masonry2.paginatedchart.data.MasonryPaginatedChartResponse
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.engine.node.actions.MasonryCustomActions
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.utils.MasonryCustomWidgetDataParser
import life.league.home.utils.MasonryJsonParser
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.MasonryEngineNodeSection
import life.league.masonry.ux.engine.node.ui.MasonryEngineNode
import life.league.masonry.ux.engine.action.defaults.MasonryReloadAction
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.renderer.controller.MasonryEngineRendererController

/**
 * Holds the string, date-parsing and date-formatting helpers that are passed down to the chart
 * view. Because the constructor is private, instances are created only through register.
 */
class MasonryPaginatedChartRenderer private constructor(
    private val stringProvider: StringProvider,
    private val chartDateParser: ChartDateParser,
    private val chartDateFormatter: ChartDateFormatter,
) : MasonryEngineRenderer {

    /**
     * Draws nothing when the widget data is missing or fails to parse, because parseChartResponse
     * returns null in both cases and the elvis return ends this call.
     */
    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        // Custom properties are only used when the node also has custom actions and a config key
        val properties = run {
            val customProperties = node.properties as? MasonryCustomRendererProperties
            val customActions = node.actions as? MasonryCustomActions
            val configKey = node.configKey
            if (customProperties != null && customActions != null && configKey != null) {
                MasonryExtractInfo(customProperties, customActions, configKey)
            } else {
                null
            }
        }?.properties

        // Keyed on node, so parsing is redone only when a different node instance arrives.
        val response =
            remember(node) { derivedStateOf { parseChartResponse(properties) } }.value
                ?: return

        // Prefers the engine's state flow for this node, seeded with the parsed response, so the
        // click handlers can replace what is shown. If no flow is returned, a local state holding
        // only the parsed response is used instead.
        val responseState = controller.stateController.extensionController()
            .stateFlow(nodeId = node.id, initialState = response)
            ?.collectAsStateWithLifecycle()
            ?: remember { mutableStateOf(response) }

        // Collected with lifecycle awareness, so collection pauses while the lifecycle owner is
        // below the started state.
        val shouldRefresh =
            remember { controller.stateController.refreshState(node.id) }.collectAsStateWithLifecycle()

        // Runs again each time the flag changes, and also on first composition. Whenever the flag
        // is false, it writes the parsed response with both loading flags off, which clears the
        // loading state that a click set.
        LaunchedEffect(shouldRefresh.value.shouldRefresh) {
            if (!shouldRefresh.value.shouldRefresh) {
                controller.stateController.extensionController().updateState(
                    nodeId = node.id, newValue = response.copy(
                        pagination = response.pagination.copy(
                            isPreviousLoading = false, isNextLoading = false
                        )
                    )
                )
            }
        }

        MasonryPaginatedChartView(
            response = responseState.value,
            section = remember(properties) {
                // Only the section named "items" supplies nodes for the chart's top slot. If no
                // section matches, this is null and the slot draws nothing.
                properties?.sections?.find { section -> section.name == "items" }
            },
            onPreviousClick = remember(this, node, controller, response, responseState) {
                {
                    handlePreviousButtonClick(
                        node = node,
                        controller = controller,
                        nextResponse = response,
                        stateResponse = responseState.value
                    )
                }
            },
            onNextClick = remember(this, node, controller, response, responseState) {
                {
                    handleNextButtonClick(
                        node = node,
                        controller = controller,
                        nextResponse = response,
                        stateResponse = responseState.value
                    )
                }
            },
            modifier = modifier,
        )
    }

    @Composable
    private fun MasonryPaginatedChartView(
        response: MasonryPaginatedChartResponse,
        section: MasonryEngineNodeSection?,
        onPreviousClick: () -> Unit,
        onNextClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // Fully qualified so that it calls the top-level composable of the same name rather than
        // recursing into this private member.
        life.league.dashboard.masonry2.paginatedchart.ui.MasonryPaginatedChartView(
            chartDateParser = chartDateParser,
            chartDateFormatter = chartDateFormatter,
            stringProvider = stringProvider,
            chartTopSlots = {
                section?.items?.forEach { node ->
                    MasonryEngineNode(
                        modifier = Modifier.padding(start = GenesisTheme.spacing.one),
                        node = node,
                    )
                }
            },
            response = response,
            onPreviousClick = onPreviousClick,
            onNextClick = onNextClick,
            modifier = modifier,
        )
    }

    /**
     * For example, if the shown state has previousPageCursor "p1", the state first gets
     * isPreviousLoading=true and isNextLoading=false. A reload of just this node is then invoked
     * with from=p1.
     */
    private fun handlePreviousButtonClick(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        nextResponse: MasonryPaginatedChartResponse,
        stateResponse: MasonryPaginatedChartResponse,
    ) {
        // Writing the flag before invoking the reload lets the view show loading at once. The flag
        // is cleared later by the LaunchedEffect in Render.
        controller.stateController.extensionController().updateState(
            nodeId = node.id,
            newValue = nextResponse.copy(
                pagination = nextResponse.pagination.copy(
                    isPreviousLoading = true,
                    isNextLoading = false
                ),
            ),
        )

        // Reloads only this node, passing the previous cursor as the "from" query parameter.
        controller.actionController.invoke(
            namespace = "default",
            type = "reload",
            payload = MasonryReloadAction.Payload(
                nodeIds = listOf(node.id),
                queryParams = mapOf("from" to stateResponse.pagination.previousPageCursor),
            )
        )
    }

    /**
     * Mirrors handlePreviousButtonClick, except that it sets isNextLoading and sends
     * nextPageCursor as "from".
     */
    private fun handleNextButtonClick(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        nextResponse: MasonryPaginatedChartResponse,
        stateResponse: MasonryPaginatedChartResponse,
    ) {
        controller.stateController.extensionController().updateState(
            nodeId = node.id,
            newValue = nextResponse.copy(
                pagination = nextResponse.pagination.copy(
                    isPreviousLoading = false,
                    isNextLoading = true
                ),
            ),
        )

        // Same reload request as the previous button, differing only in the cursor taken from the
        // currently shown state.
        controller.actionController.invoke(
            namespace = "default",
            type = "reload",
            payload = MasonryReloadAction.Payload(
                nodeIds = listOf(node.id),
                queryParams = mapOf("from" to stateResponse.pagination.nextPageCursor),
            )
        )
    }

    companion object {

        /**
         * Each call builds a new renderer bound to the given context and time zone. The time zone
         * is passed only to the date formatter.
         */
        fun register(
            controller: MasonryEngineRendererController,
            context: Context,
            timeZone: TimeZone,
        ) {
            controller.register(
                namespace = "default",
                type = "paginatedChart",
                renderer = MasonryPaginatedChartRenderer(
                    stringProvider = DefaultStringProvider(context),
                    chartDateParser = DefaultChartDateParser(),
                    chartDateFormatter = DefaultChartDateFormatter(timeZone),
                )
            )
        }

        /**
         * Returns null when properties or their widgetData are null, or when parsing throws.
         * Otherwise it returns the parser's result as the response type.
         */
        private fun parseChartResponse(properties: MasonryCustomRendererProperties?): MasonryPaginatedChartResponse? {
            val widgetData = properties?.widgetData ?: return null
            // A new parser instance is created on every call.
            val jsonParser: MasonryJsonParser<MasonryPaginatedChartResponse> = MasonryCustomWidgetDataParser()
            // Unparseable widget data is logged and treated as missing
            val parsed = try {
                jsonParser.parse(MasonryPaginatedChartResponse::class.java, widgetData.attributes)
            } catch (e: Exception) {
                // Logs under the tag "MasonryCustomWidgetData" with the attributes attached as
                // text. The catch block then yields null.
                Log.e(
                    "MasonryCustomWidgetData",
                    "Custom widget $widgetData cannot be parsed",
                    null,
                    true,
                    mapOf("attributes" to widgetData.attributes.toString()),
                )
                null
            }
            // The cast targets a nullable type, so a null result from the catch branch passes
            // through unchanged.
            return parsed as MasonryPaginatedChartResponse?
        }
    }
}
