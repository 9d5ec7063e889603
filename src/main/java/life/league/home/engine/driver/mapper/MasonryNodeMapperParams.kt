package life.league.home.engine.driver.mapper

import kotlinx.coroutines.CoroutineScope
import life.league.home.data.models.MasonryRemoteParameters
import life.league.home.engine.driver.MasonryAsyncNodeTracker
import life.league.masonry.ux.engine.node.MasonryEngineNode

/**
 * Settings shared by a node's mapper and its children. The child mappers here forward configKey,
 * embedded, asyncTracker and asyncHandler, but not isRoot.
 */
data class MasonryNodeMapperParams(
    // the id of the config to look up
    val configKey: String,

    // is this node a child of a parent
    val embedded: Boolean,

    val isRoot: Boolean = false,

    // downloads children asynchronously
    val asyncHandler: suspend (
        parentScope: CoroutineScope,
        nodeId: String,
        configKey: String,
        parameters: MasonryRemoteParameters
    ) -> Result<MasonryEngineNode>,


    val asyncTracker: MasonryAsyncNodeTracker,
)
