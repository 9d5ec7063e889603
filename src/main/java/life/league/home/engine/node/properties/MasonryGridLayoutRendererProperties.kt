/*
 * Carries the settings for a grid of child engine nodes: a heading, body text, a column count,
 * optional spacing, a semantic-list flag and a header button label.
 */
package life.league.home.engine.node.properties

import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

/**
 * Only items, heading, body and columns must be given; spacing defaults to null, the list flag to
 * false and the button label to empty.
 */
data class MasonryGridLayoutRendererProperties(
    val items: List<MasonryEngineNode>,
    val heading: String,
    val body: String,
    val columns: Int,
    val spacing: String? = null,
    val isSemanticList: Boolean = false,
    val headerButtonLabel: String = "",
) : MasonryEngineNodeProperties
