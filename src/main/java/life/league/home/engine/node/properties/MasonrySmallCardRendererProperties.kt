/*
 * Bundles a small card's widget data with an analytics switch and optional parent node
 * information.
 */
package life.league.home.engine.node.properties

import life.league.home.contract.data.MasonryTextSmallVisualWidgetData
import life.league.home.engine.node.properties.parent.MasonryParentNodeInfo
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

/**
 * This is a plain class, so instances compare by identity, and fireAnalyticsEvents defaults to
 * true.
 */
class MasonrySmallCardRendererProperties(
    val data: MasonryTextSmallVisualWidgetData,
    val fireAnalyticsEvents: Boolean = true,
    val parentInfo: MasonryParentNodeInfo? = null,
) : MasonryEngineNodeProperties
