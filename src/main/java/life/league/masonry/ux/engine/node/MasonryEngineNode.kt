package life.league.masonry.ux.engine.node

import kotlinx.coroutines.CoroutineScope
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActions
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties
import life.league.masonry.ux.engine.node.theme.MasonryThemeConfiguration

/**
 * One node of the tree a driver builds from a server response. A node with [async] is fetched
 * when it is shown; its result replaces it.
 */
interface MasonryEngineNode {
    val id: String
    val type: String
    val configKey: String
    val namespace: String
    val properties: MasonryEngineNodeProperties
    val actions: MasonryEngineNodeActions
    val async: (suspend CoroutineScope.(Map<String, Any>) -> Result<MasonryEngineNode>)?
    val isHidden: Boolean
    val isRoot: Boolean
    val locatorId: String? get() = null
    val themeConfiguration: MasonryThemeConfiguration? get() = null
    val isAsync: Boolean get() = async != null
}

/**
 * A named group of child nodes held in a node's properties.
 */
interface MasonryEngineNodeSection {
    val name: String
    val items: List<MasonryEngineNode>
}

/**
 * The cast is checked at runtime because C is reified, so it throws ClassCastException if this
 * node is not a C.
 */
inline fun <reified C : MasonryEngineNode> MasonryEngineNode.into(): C {
    return this as C
}
