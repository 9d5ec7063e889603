/*
 * Pairs image footer data with an analytics-events flag and optional parent-node info.
 */
package life.league.home.engine.node.properties

import life.league.home.contract.data.MasonryImageFooterData
import life.league.home.engine.node.properties.parent.MasonryParentNodeInfo
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

/**
 * As a plain class rather than a data class, two instances are equal only when they are the same
 * object, and no copy() is generated.
 */
class MasonryImageFooterRendererProperties(
    val data: MasonryImageFooterData,
    val fireAnalyticsEvents: Boolean = true,
    val parentInfo: MasonryParentNodeInfo? = null
) : MasonryEngineNodeProperties
