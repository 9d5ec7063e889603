/*
 * Holds a video node's url, thumbnail, alt text and transcript as one value-compared, immutable
 * record.
 */
package life.league.home.engine.node.properties

import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

data class MasonryVideoRendererProperties(
    val url: String,
    val thumbnail: String,
    val altText: String,
    val transcript: String,
) : MasonryEngineNodeProperties
