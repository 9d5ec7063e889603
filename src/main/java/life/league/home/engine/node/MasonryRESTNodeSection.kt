/*
 * A named group of engine nodes, implementing the engine's section interface with plain
 * properties.
 */
package life.league.home.engine.node

import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.MasonryEngineNodeSection

class MasonryRESTNodeSection(
  override val name: String,
  override val items: List<MasonryEngineNode>,
) : MasonryEngineNodeSection
