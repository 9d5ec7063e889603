/*
 * Registers a Masonry renderer for the "chart" type in the "default" namespace, and draws each
 * chart node by turning the node's custom widget data into a ChartResponse. The companion builds
 * one renderer from three helpers: a string provider backed by the context, a date parser, and a
 * date formatter bound to the given time zone. Render resolves the response for the node and
 * passes it, along with the same three helpers, to ChartView. If parsing fails, the error is
 * logged and the response is null rather than an exception.
 */
package life.league.dashboard.masonry2.chart.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import life.league.core.util.Log
import life.league.dashboard.masonry2.ChartDateFormatter
import life.league.dashboard.masonry2.ChartDateParser
import life.league.dashboard.masonry2.DefaultChartDateFormatter
import life.league.dashboard.masonry2.DefaultChartDateParser
import life.league.dashboard.masonry2.DefaultStringProvider
import life.league.dashboard.masonry2.StringProvider
import life.league.dashboard.masonry2.chart.data.ChartResponse
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.home.utils.MasonryCustomWidgetDataParser
import life.league.home.utils.MasonryJsonParser
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.renderer.controller.MasonryEngineRendererController
import java.util.TimeZone

class ChartRenderer private constructor(
  private val stringProvider: StringProvider,
  private val chartDateParser: ChartDateParser,
  private val chartDateFormatter: ChartDateFormatter
) : MasonryEngineRenderer {
  @Composable
  override fun Render(node: MasonryEngineNode, controller: MasonryEngineController, modifier: Modifier) {
    // Because remember is keyed on node, a different node builds new derived state and parses
    // again, while the same node reuses the parsed result across recompositions.
    val response by remember(node) { derivedStateOf { resolveChartResponse(node) } }

    ChartView(
      response = response,
      chartDateParser = chartDateParser,
      chartDateFormatter = chartDateFormatter,
      stringProvider = stringProvider,
      modifier = modifier,
    )
  }

  /**
   * Returns null in three cases: the node has no MasonryCustomRendererProperties or no configKey,
   * the unwrapped properties carry no widget data, or parsing throws.
   */
  private fun resolveChartResponse(node: MasonryEngineNode): ChartResponse? {
    val properties = node.properties as? MasonryCustomRendererProperties
    val configKey = node.configKey
    val unwrappedInfo = if (properties != null && configKey != null) {
      MasonryUnwrapInfo(properties, configKey)
    } else {
      null
    }
    return unwrappedInfo?.properties?.widgetData?.let { widgetData ->
      val parser: MasonryJsonParser<ChartResponse> = MasonryCustomWidgetDataParser()
      // Any exception from parsing is caught, so a malformed payload becomes a null response
      // instead of propagating out of Render. The raw attributes are logged in the extra map.
      try {
        parser.parse(ChartResponse::class.java, widgetData.attributes)
      } catch (e: Exception) {
        Log.e(
          "MasonryCustomWidgetData",
          "Custom widget $widgetData cannot be parsed",
          null,
          true,
          mapOf("attributes" to widgetData.attributes.toString()),
        )
        null
      }
    }
  }

  companion object {
    fun register(
      controller: MasonryEngineRendererController,
      context: Context,
      timeZone: TimeZone,
    ) {
      // One renderer instance, and so one set of helpers, serves every chart node rendered through
      // this registration. Its formatter formats dates in the supplied timeZone.
      controller.register(
        namespace = "default",
        type = "chart",
        renderer = ChartRenderer(
          stringProvider = DefaultStringProvider(context = context),
          chartDateParser = DefaultChartDateParser(),
          chartDateFormatter = DefaultChartDateFormatter(userTimeZone = timeZone)
        )
      )
    }
  }
}
