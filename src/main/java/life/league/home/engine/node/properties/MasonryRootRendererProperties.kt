/*
 * Carries a root node's child nodes, analytics and embedded flags, optional parent info, and a
 * list of dismissed integers.
 */
package life.league.home.engine.node.properties

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import life.league.home.engine.node.properties.parent.MasonryParentNodeInfo
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

/**
 * dismissedList is a Compose snapshot list, so composables reading it recompose when it changes;
 * the default is evaluated per call, so each instance gets its own empty list.
 */
class MasonryRootRendererProperties(
    val items: List<MasonryEngineNode>,
    val fireAnalyticsEvents: Boolean = true,
    val parentInfo: MasonryParentNodeInfo? = null,
    val embedded: Boolean = false,
    val dismissedList: SnapshotStateList<Int> = mutableStateListOf()
) : MasonryEngineNodeProperties
