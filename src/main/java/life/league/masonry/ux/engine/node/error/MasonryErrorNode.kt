/*
 * Builds an error node that records another node's id and type in MasonryErrorProperties, while
 * its own id and type use fixed error defaults.
 */
package life.league.masonry.ux.engine.node.error

import kotlinx.coroutines.CoroutineScope
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActions
import life.league.masonry.ux.engine.node.actions.emptyMasonryEngineAction
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

/**
 * nodeId and nodeType only feed the default properties. Its actions default to an empty onLoad
 * with blank type and namespace, so isNotEmpty() on that action returns false.
 */
class MasonryErrorNode(
    private val nodeId: String,
    private val nodeType: String,
    override val configKey: String,
    override val id: String = "masonry_error_id",
    override val type: String = "masonry_error_type",
    override val namespace: String,
    override val actions: MasonryEngineNodeActions = emptyMasonryEngineAction(),
    override val properties: MasonryEngineNodeProperties = MasonryErrorProperties(
        nodeId = nodeId,
        nodeType = nodeType
    ),
    override val async: (suspend CoroutineScope.(data: Map<String, Any>) -> Result<MasonryEngineNode>)? = null,
    override val isHidden: Boolean = false,
) : MasonryEngineNode {
    /**
     * Always false and not settable through the constructor, unlike isHidden.
     */
    override val isRoot: Boolean = false
}
