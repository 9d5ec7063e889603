/*
 * Bundles carousel data with its child nodes, per-item analytics entries, an analytics flag and
 * optional parent info for one renderer.
 */
package life.league.home.engine.node.properties

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

import life.league.home.contract.data.MasonryCarouselData
import life.league.home.engine.node.properties.parent.MasonryParentNodeInfo
import life.league.home.main.usecases.ContainerItemAnalyticsData
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

/**
 * When no dismissedList is passed, each instance gets its own new snapshot list, so Compose
 * readers see additions and removals; itemsAnalyticsNames is a mutable ArrayList that can change
 * in place.
 */
class MasonryCarouselRendererProperties(
    val data: MasonryCarouselData,
    val items: List<MasonryEngineNode>,
    val itemsAnalyticsNames: ArrayList<ContainerItemAnalyticsData>,
    val fireAnalyticsEvents: Boolean = true,
    val parentInfo: MasonryParentNodeInfo? = null,
    val dismissedList: SnapshotStateList<Int> = mutableStateListOf(),
) : MasonryEngineNodeProperties
