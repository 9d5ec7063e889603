package life.league.home.engine.node.horizontallayout

import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

/**
 * A [MasonryEngineNodeProperties] for a horizontal layout of [MasonryEngineNode] items.
 */
data class MasonryHorizontalLayoutRendererProperties(
  val items: List<MasonryEngineNode>,
  val heading: String,
  val body: String,
  val headerButtonLabel: String = "",
  val spacing: String? = null,
  val isSemanticList: Boolean = false
) : MasonryEngineNodeProperties
