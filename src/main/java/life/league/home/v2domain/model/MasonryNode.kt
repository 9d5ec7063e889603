/*
 * Domain model of a single masonry node, holding its identity, type, locator and namespace, a map
 * of actions whose values may be null, optional theme, states and meta, and its sections kept as
 * response objects.
 */
package life.league.home.v2domain.model

import life.league.home.v2data.model.node.MasonryNodeSectionResponse
import life.league.home.v2domain.model.properties.MasonryNodeProperties
import life.league.masonry.ux.engine.node.theme.MasonryThemeConfiguration

data class MasonryNode(
    val id: String,
    val type: String,
    val locatorId: String,
    val namespace: String,
    val nodeActions: Map<String, MasonryNodeAction?>,
    val themeConfiguration: MasonryThemeConfiguration?,
    val nodeProperties: MasonryNodeProperties,
    val nodeStates: MasonryNodeStates?,
    val sections: List<MasonryNodeSectionResponse>,
    val meta: MasonryNodeMeta?,
)
