package life.league.home.engine.node

import kotlinx.coroutines.CoroutineScope
import life.league.home.analytics.MasonryDefaultAnalytics
import life.league.home.analytics.MasonryScreenAnalytics
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActions
import life.league.masonry.ux.engine.node.actions.emptyMasonryEngineAction
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

/**
 * @param id
 *        The id of the [MasonryEngineNode]. Note that on [MasonryEngineNode] that are root,
 *        the id contains `loader-root`.
 * @param type
 *        The type of the [MasonryEngineNode].
 *        note the type of [MasonryEngineNode] that are root is `loader-root`.
 * @param configKey
 *        The configuration key describing the [MasonryEngineNode].
 * @param properties
 *        additional properties describing the [MasonryEngineNode].
 * @param actions
 *        actions describing the [MasonryEngineNode].
 * @param async
 *        for async Nodes
 */
class MasonryWebSocketNode(
  override val id: String,
  override val type: String,
  override val configKey: String,
  override val namespace: String = "default",
  override val properties: MasonryEngineNodeProperties,
  override val actions: MasonryEngineNodeActions = emptyMasonryEngineAction(),
  override val async: (suspend CoroutineScope.(Map<String, Any>) -> Result<MasonryEngineNode>)?,
  override val isHidden: Boolean = false,
  val analytics: MasonryScreenAnalytics = MasonryDefaultAnalytics(id)
) : MasonryEngineNode {

  /**
   * A node counts as root only when both checks pass: the type must equal `loader-root` exactly,
   * while the id need only contain it. A node with id `page-loader-root` and type `loader-root` is
   * root; the same id with any other type is not. Both comparisons are case-sensitive.
   */
  override val isRoot: Boolean
    get() = type == "loader-root" && id.contains("loader-root")
}
