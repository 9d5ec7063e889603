/*
 * Gives the activity renderer a by-name lookup over section lists and a reader for a page node's
 * call-to-action text. A parse failure is logged with the raw attributes and yields null.
 */
package life.league.zendedex.activities.masonry.renderer

import life.league.core.util.Log
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.utils.MasonryCustomWidgetDataParser
import life.league.home.utils.MasonryJsonParser
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.MasonryEngineNodeSection

/**
 * Gets this named section or null if none exist.
 */
internal operator fun List<MasonryEngineNodeSection>.get(key: String): MasonryEngineNodeSection? {
    // Returns the first section whose name matches, so later duplicates are ignored; an empty list
    // gives null.
    forEach {
        if (it.name == key) {
            return it
        }
    }
    return null
}

internal fun getButtonTextFromChildNode(node: MasonryEngineNode): String? {
    // This cast is outside the try, so a node without custom renderer properties throws instead of
    // returning null.
    val widgetData = (node.properties as MasonryCustomRendererProperties).widgetData
    val parser: MasonryJsonParser<MasonryActivityPageData> = MasonryCustomWidgetDataParser()
    val pageData = try {
        parser.parse(MasonryActivityPageData::class.java, widgetData.attributes)
    } catch (e: Exception) {
        Log.e(
            "MasonryCustomWidgetData",
            "Custom widget $widgetData cannot be parsed",
            null,
            true,
            mapOf("attributes" to widgetData.attributes)
        )
        null
    }
    return pageData?.callToActionText
}
