/*
 * Marks a widget as dismissed by adding its index to the parent root's dismissed list; returns
 * silently if the parent info, index or parent id is missing.
 */
@file:JvmName("MasonryNotificationBannerRendererKt")

package life.league.home.engine.node.renderer.legacy

import life.league.home.engine.node.properties.MasonryRootRendererProperties
import life.league.home.engine.node.properties.parent.MasonryParentNodeInfo
import life.league.masonry.ux.engine.state.MasonryEngineStateController

internal fun updateParentStateOnDismiss(
    parent: MasonryParentNodeInfo?,
    stateController: MasonryEngineStateController
) {
    val index = parent?.indexInParent ?: return
    val parentId = parent.parentId ?: return
    // The parent's state value is cast to MasonryRootRendererProperties; any other state type
    // throws a ClassCastException.
    stateController.performActionOnState(parentId) { state ->
        (state.value as MasonryRootRendererProperties).dismissedList.add(index)
    }
}
