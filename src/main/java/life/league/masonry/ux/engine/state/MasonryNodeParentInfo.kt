/*
 * Value stored for each child node: its parent link and its position among siblings.
 */
package life.league.masonry.ux.engine.state

data class MasonryNodeParentInfo(val parentId: String, val indexInParent: Int, val parentNodeType: String)
