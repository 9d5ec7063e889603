/*
 * Holds the root Masonry node, which may be null, with any error and refresh parameters.
 */
package life.league.home.engine.ui

import life.league.masonry.ux.engine.node.MasonryEngineNode

internal data class RootNodeState(
    val rootNode: MasonryEngineNode?,
    val error: Throwable? = null,
    val refreshParams: Map<String, Any> = emptyMap(),
)
