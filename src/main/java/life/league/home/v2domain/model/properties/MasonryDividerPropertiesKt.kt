@file:JvmName("MasonryDividerPropertiesKt")

package life.league.home.v2domain.model.properties

import life.league.home.engine.node.properties.MasonryDividerRendererProperties

/**
 * Converts [MasonryDividerProperties] to [MasonryDividerRendererProperties].
 */
internal fun MasonryDividerProperties.toNodeRendererProperties() =
    MasonryDividerRendererProperties(
        orientation = orientation,
        thickness = thickness,
    )
