/*
 * Carries what a vertical stack layout node needs: its stack data, its child engine nodes,
 * optional parent info and an embedded flag that defaults to false.
 */
package life.league.home.engine.node.properties

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import life.league.home.contract.data.MasonryStackData
import life.league.home.engine.node.properties.parent.MasonryParentNodeInfo
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

/**
 * Each instance gets its own observable Compose list of Ints unless one is passed in.
 */
class MasonryVerticalLayoutRendererProperties(
    val data: MasonryStackData,
    val items: List<MasonryEngineNode>,
    val parentInfo: MasonryParentNodeInfo? = null,
    val embedded: Boolean = false,
    val dismissedList: SnapshotStateList<Int> = mutableStateListOf(),
) : MasonryEngineNodeProperties
