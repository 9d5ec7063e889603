/*
 * Holds what a stack node renders: its stack data, child nodes, per-item analytics names, an
 * analytics switch and optional parent information.
 */
package life.league.home.engine.node.properties

import life.league.home.contract.data.MasonryStackData
import life.league.home.engine.node.properties.parent.MasonryParentNodeInfo
import life.league.home.main.usecases.ContainerItemAnalyticsData
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

/**
 * This is a plain class, so instances compare by identity; fireAnalyticsEvents defaults to true
 * and parentInfo to null.
 */
class MasonryStackRendererProperties(
    val data: MasonryStackData,
    val items: List<MasonryEngineNode>,
    val itemsAnalyticsNames: Array<ContainerItemAnalyticsData>,
    val fireAnalyticsEvents: Boolean = true,
    val parentInfo: MasonryParentNodeInfo? = null,
) : MasonryEngineNodeProperties
