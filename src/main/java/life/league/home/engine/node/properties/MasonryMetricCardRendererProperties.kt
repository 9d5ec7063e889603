/*
 * Bundles metric card data, a flag for firing analytics events and optional parent node info as
 * engine node properties.
 */
package life.league.home.engine.node.properties

import life.league.home.contract.data.MasonryMetricCardData
import life.league.home.engine.node.properties.parent.MasonryParentNodeInfo
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

/**
 * A plain class, so equality is by identity: two instances with the same values are not equal.
 */
class MasonryMetricCardRendererProperties(
    val data: MasonryMetricCardData,
    val fireAnalyticsEvents: Boolean = true,
    val parentInfo: MasonryParentNodeInfo? = null
) : MasonryEngineNodeProperties
