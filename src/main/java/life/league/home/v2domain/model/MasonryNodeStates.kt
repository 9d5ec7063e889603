/*
 * Carries a node's display state, and the node is not hidden unless this is set.
 */
package life.league.home.v2domain.model

data class MasonryNodeStates(val isHidden: Boolean = false)
