/*
 * Holds the parent-state update that MasonryLargeCardRenderer passes into its dismiss payload.
 */
package life.league.home.engine.node.renderer.legacy

import androidx.compose.runtime.MutableState
import life.league.home.engine.node.properties.MasonryRootRendererProperties
import life.league.home.engine.node.properties.parent.MasonryParentNodeInfo
import life.league.masonry.ux.engine.state.MasonryEngineStateController

// Records the dismissed child's index in its parent's state.
internal fun updateParentStateOnDismiss(
    parentNodeInfo: MasonryParentNodeInfo?,
    stateController: MasonryEngineStateController,
) {
    // Both the index and the parent id must be non-null, or nothing is recorded. For example,
    // index 2 under parent id p adds 2 to p's dismissedList.
    val indexInParent = parentNodeInfo?.indexInParent ?: return
    val parentId = parentNodeInfo.parentId ?: return

    // The list inside state.value is changed in place; the MutableState itself is never
    // reassigned.
    stateController.performActionOnState(parentId) { state: MutableState<MasonryRootRendererProperties> ->
        state.value.dismissedList.add(indexInParent)
    }
}
