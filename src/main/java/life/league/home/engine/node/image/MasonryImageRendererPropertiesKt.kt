@file:JvmName("MasonryImageRendererPropertiesKt")

package life.league.home.engine.node.image

import life.league.home.v2data.model.node.component.image.MasonryImagePropertiesResponse

/**
 * Maps a [MasonryImagePropertiesResponse] onto a [MasonryImageRendererProperties] container.
 */
fun MasonryImagePropertiesResponse.toRendererProperties() =
  MasonryImageRendererProperties(
    url = url.orEmpty(),
    altText = altText.orEmpty(),
    caption = caption
  )
