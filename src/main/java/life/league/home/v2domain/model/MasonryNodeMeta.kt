/*
 * Wraps optional node properties, where null means that no properties are present.
 */
package life.league.home.v2domain.model

data class MasonryNodeMeta(val getNodeProperties: MasonryNodeMetaProperties?)
