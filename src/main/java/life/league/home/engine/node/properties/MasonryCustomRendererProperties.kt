/*
 * Holds a custom widget's data with its sections, embedding and analytics flags and an observable
 * dismissed list, each defaulted when omitted.
 */
package life.league.home.engine.node.properties

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

import life.league.home.contract.data.MasonryCustomWidgetData
import life.league.home.engine.node.properties.parent.MasonryParentNodeInfo
import life.league.masonry.ux.engine.node.MasonryEngineNodeSection
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

/**
 * Each instance built without a dismissedList gets its own new snapshot list, never one shared
 * with other instances.
 */
class MasonryCustomRendererProperties(
    val widgetData: MasonryCustomWidgetData,
    val fireAnalyticsEvents: Boolean = true,
    val embedded: Boolean = false,
    val sections: List<MasonryEngineNodeSection> = emptyList(),
    val dismissedList: SnapshotStateList<Int> = mutableStateListOf(),
) : MasonryEngineNodeProperties {
    /**
     * Not a constructor parameter, so it starts null and can only be assigned after construction
     * from inside this module.
     */
    internal var parentInfo: MasonryParentNodeInfo? = null
}
