/*
 * Masonry engine node properties: a background colour string and a border radius string that may
 * be null.
 */
package life.league.benefits.data.planspendingcontainer

import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

data class PlanSpendingContainerRendererProps(
    val backgroundColor: String,
    val borderRadius: String?,
) : MasonryEngineNodeProperties
