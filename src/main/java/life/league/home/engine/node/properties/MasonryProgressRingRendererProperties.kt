/*
 * Holds what a progress ring node carries: its ring data, whether analytics events fire (on by
 * default) and optional parent node info.
 */
package life.league.home.engine.node.properties

import life.league.home.contract.data.MasonryProgressRingData
import life.league.home.engine.node.properties.parent.MasonryParentNodeInfo
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

class MasonryProgressRingRendererProperties(
    val data: MasonryProgressRingData,
    val fireAnalyticsEvents: Boolean = true,
    val parentInfo: MasonryParentNodeInfo? = null
) : MasonryEngineNodeProperties
