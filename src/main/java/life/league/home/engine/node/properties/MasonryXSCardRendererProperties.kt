/*
 * Holds the extra-small visual widget data for an XS card node, with analytics on by default and
 * no parent info unless one is given.
 */
package life.league.home.engine.node.properties

import life.league.home.contract.data.MasonryExtraSmallVisualWidgetData
import life.league.home.engine.node.properties.parent.MasonryParentNodeInfo
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

data class MasonryXSCardRendererProperties(
    val data: MasonryExtraSmallVisualWidgetData,
    val fireAnalyticsEvents: Boolean = true,
    val parentInfo: MasonryParentNodeInfo? = null,
) : MasonryEngineNodeProperties
