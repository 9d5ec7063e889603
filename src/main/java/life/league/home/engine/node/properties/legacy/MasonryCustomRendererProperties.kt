/*
 * Deprecated properties for a custom widget node that bundle the widget data, analytics and
 * embedded flags, child nodes and an observable Compose list of Ints.
 */
package life.league.home.engine.node.properties.legacy

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import life.league.home.contract.data.MasonryCustomWidgetData
import life.league.home.engine.node.properties.parent.MasonryParentNodeInfo
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

@Deprecated("MasonryCustomRendererProperties is deprecated. Use life.league.home.engine.node.properties.MasonryCustomRendererProperties instead.")
class MasonryCustomRendererProperties(
    val widgetData: MasonryCustomWidgetData,
    val fireAnalyticsEvents: Boolean = true,
    val embedded: Boolean = false,
    val items: List<MasonryEngineNode> = emptyList(),
    val dismissedList: SnapshotStateList<Int> = mutableStateListOf(),
) : MasonryEngineNodeProperties {
    /**
     * This sits outside the constructor, so it always starts null and can be set later only from
     * within the same module; unlike the other fields, it can change after construction.
     */
    internal var parentInfo: MasonryParentNodeInfo? = null
}
