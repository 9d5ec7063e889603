/*
 * Bundles mini card data, a flag for firing analytics events and optional parent node info as
 * engine node properties.
 */
package life.league.home.engine.node.properties

import life.league.home.contract.data.MasonryMiniCardData
import life.league.home.engine.node.properties.parent.MasonryParentNodeInfo
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

/**
 * Use sites get a deprecation warning that points to MasonryMicroCardRendererProperties; being a
 * plain class, equality is by identity.
 */
@Deprecated("Please use `MasonryMicroCardRendererProperties` instead.")
class MasonryMiniCardRendererProperties(
    val data: MasonryMiniCardData,
    val fireAnalyticsEvents: Boolean = true,
    val parentNodeInfo: MasonryParentNodeInfo? = null
) : MasonryEngineNodeProperties
