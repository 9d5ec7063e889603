/*
 * Marks a dismissed child in its parent's state by adding the child's index to the parent's
 * dismissed list.
 */
package life.league.home.engine.node.renderer.legacy

import life.league.home.engine.node.properties.MasonryRootRendererProperties
import life.league.home.engine.node.properties.parent.MasonryParentNodeInfo
import life.league.masonry.ux.engine.state.MasonryEngineStateController

internal fun updateParentStateOnDismiss(
    info: MasonryParentNodeInfo?,
    controller: MasonryEngineStateController
) {
    // Returns silently when the info, index or parent id is missing, so the state is left
    // unchanged.
    info ?: return
    val indexInParent = info.indexInParent ?: return
    val parentId = info.parentId ?: return
    controller.performActionOnState(parentId) {
        // The cast is unchecked, so a parent whose state holds another type throws
        // ClassCastException.
        val properties = it.value as MasonryRootRendererProperties
        properties.dismissedList.add(indexInParent)
    }
}
