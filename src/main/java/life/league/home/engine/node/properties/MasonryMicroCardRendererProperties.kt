/*
 * Holds the title, description, image and trailing indicator text of a micro card as engine node
 * properties, compared by value.
 */
package life.league.home.engine.node.properties

import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

data class MasonryMicroCardRendererProperties(
    val title: String,
    val description: String,
    val imageUrl: String,
    val imageContentDescription: String,
    val trailingIndicator: String = ""
) : MasonryEngineNodeProperties
