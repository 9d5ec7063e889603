/*
 * Wraps hero banner data with a flag for firing analytics events and optional parent-node info.
 */
package life.league.home.engine.node.properties

import life.league.home.contract.data.MasonryHeroBannerData
import life.league.home.engine.node.properties.parent.MasonryParentNodeInfo
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

/**
 * By default analytics events fire and there is no parent info, so callers need to pass only the
 * data.
 */
data class MasonryHeroBannerRendererProperties(
    val data: MasonryHeroBannerData,
    val fireAnalyticsEvents: Boolean = true,
    val parentInfo: MasonryParentNodeInfo? = null,
) : MasonryEngineNodeProperties
