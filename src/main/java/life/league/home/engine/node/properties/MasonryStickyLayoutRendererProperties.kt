/*
 * Carries the inputs for a sticky layout renderer node: separate main, header and footer lists of
 * engine nodes, plus an optional spacing string, optional parent info and an embedded flag.
 */
package life.league.home.engine.node.properties

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import life.league.home.engine.node.properties.parent.MasonryParentNodeInfo
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

/**
 * This is a plain class, so equality is by reference. The default dismissedList is a new Compose
 * snapshot list for each instance, and readers of it are notified when entries change.
 */
class MasonryStickyLayoutRendererProperties(
  val main: List<MasonryEngineNode>,
  val header: List<MasonryEngineNode>,
  val footer: List<MasonryEngineNode>,
  val spacing: String? = null,
  val parentInfo: MasonryParentNodeInfo? = null,
  val embedded: Boolean = false,
  val dismissedList: SnapshotStateList<Int> = mutableStateListOf()
  ) : MasonryEngineNodeProperties
