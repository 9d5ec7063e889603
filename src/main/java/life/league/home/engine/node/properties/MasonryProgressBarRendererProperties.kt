/*
 * Bundles progress bar data, a flag for firing analytics events and optional parent node info as
 * engine node properties.
 */
package life.league.home.engine.node.properties

import life.league.home.contract.data.MasonryProgressBarData
import life.league.home.engine.node.properties.parent.MasonryParentNodeInfo
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

/**
 * A data class, so instances with equal data, flag and parent info compare equal; analytics
 * default to on.
 */
data class MasonryProgressBarRendererProperties(
    val data: MasonryProgressBarData,
    val fireAnalyticsEvents: Boolean = true,
    val parentInfo: MasonryParentNodeInfo? = null,
) : MasonryEngineNodeProperties
