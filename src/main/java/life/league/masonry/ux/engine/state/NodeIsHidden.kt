package life.league.masonry.ux.engine.state

/**
 * Tells whether a node is hidden and whether hiding it should be animated
 */
data class NodeIsHidden(val isHidden: Boolean, val hasAnimation: Boolean)
