package life.league.home.engine.node.image

import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

/**
 * A [MasonryEngineNodeProperties] that maps to an Image formatted URL.
 */
data class MasonryImageRendererProperties(
  val url: String,
  val altText: String,
  val caption: String? = null
) : MasonryEngineNodeProperties
