/*
 * Carries an accordion's heading, heading size, expanded flag, divider position and child nodes as
 * one immutable value whose equality compares all five.
 */
package life.league.home.engine.node.properties

import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

data class MasonryAccordionRendererProperties(
    val heading: String,
    val headingSize: String,
    val isExpanded: Boolean,
    val dividerPosition: String,
    val items: List<MasonryEngineNode>,
) : MasonryEngineNodeProperties
