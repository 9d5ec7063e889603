package logging

import life.league.home.contract.data.MasonryCustomWidgetData

/**
 * The metadata a renderer logs with a widget that cannot be parsed: the widget's raw attributes
 * under the given name (written from its callers, the benefits renderers).
 */
object ComposeLogArgs {
    fun create(widgetData: MasonryCustomWidgetData, name: String): Map<String, String> =
        mapOf(name to widgetData.attributes)
}
