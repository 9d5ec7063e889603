/*
 * Holds section header data for a header node in the legacy package, with analytics events on by
 * default.
 */
package life.league.home.engine.node.properties.legacy

import life.league.home.contract.data.SectionHeaderData
import life.league.home.engine.node.properties.parent.MasonryParentNodeInfo
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

/**
 * This is not a data class, so two instances holding equal values are still not equal.
 */
class MasonrySectionHeaderRendererProperties(
    val data: SectionHeaderData,
    val fireAnalyticsEvents: Boolean = true,
    val parentInfo: MasonryParentNodeInfo? = null,
) : MasonryEngineNodeProperties
