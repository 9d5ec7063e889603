/*
 * Describes a root node by id and type, with an embedded flag.
 */
package life.league.masonry.ux.engine.state

data class MasonryRootNodeInfo(val nodeId: String, val nodeType: String, val isEmbedded: Boolean = false)
